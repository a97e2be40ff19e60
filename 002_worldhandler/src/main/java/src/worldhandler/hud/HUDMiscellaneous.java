/*
 * Draws the world's clock in a screen corner whenever the watch entry of cheatMap parses as true;
 * since shouldRender always returns true, that entry alone switches it on.
 */
package src.worldhandler.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import src.worldhandler.interfaces.IWorldHandlerHUD;
import src.worldhandler.main.WorldHandlerData;
import src.worldhandler.util.UtilTime;

@SideOnly(Side.CLIENT)
public class HUDMiscellaneous implements IWorldHandlerHUD {

    @Override
    public void render() {
        ScaledResolution resolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        if (Boolean.parseBoolean(WorldHandlerData.cheatMap.get("watch").toString()))
        {
            // The clock text comes from UtilTime.getTime, fed with the value func_76073_f returns
            // for the current world.
            String timeText = UtilTime.getTime(Minecraft.func_71410_x().field_71441_e.func_72912_H().func_76073_f());
            // Adding 2 to the width leaves a two-pixel gap at the right edge, matching the gap of
            // 2 used on the left and top.
            int textWidth = fontRenderer.func_78256_a(timeText) + 2;
            // watchPosition picks the corner: 0 is top left, 1 top right, 2 bottom left, 3 bottom
            // right, with the bottom ones 10 pixels above the edge. Any other number draws
            // nothing, and text that is not a number throws NumberFormatException.
            if (Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition").toString()) == 0)
                fontRenderer.func_175063_a(timeText, 2, 2, 0xFFFFFF);
            else if (Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition").toString()) == 1)
                fontRenderer.func_175063_a(timeText, width - textWidth, 2, 0xFFFFFF);
            else if (Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition").toString()) == 2)
                fontRenderer.func_175063_a(timeText, 2, height - 10, 0xFFFFFF);
            else if (Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition").toString()) == 3)
                fontRenderer.func_175063_a(timeText, width - textWidth, height - 10, 0xFFFFFF);
        }
    }

    @Override
    public void clientTick() {}

    @Override
    public boolean shouldRender() {
        return true;
    }
}
