/*
 * The contract for HUD parts: draw, advance each client tick, and say whether to draw, sharing the
 * client font.
 */
package src.worldhandler.interfaces;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public interface IWorldHandlerHUD {

    FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;

    void render();

    void clientTick();

    boolean shouldRender();
}
