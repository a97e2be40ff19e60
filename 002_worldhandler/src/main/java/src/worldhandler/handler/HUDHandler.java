/*
 * Runs the registered HUD elements in insertion order. While field_71415_G is set, each element
 * whose shouldRender returns true draws, and afterwards every element's clientTick runs regardless
 * of that flag or setting.
 */
package src.worldhandler.handler;

import java.util.Collection;
import java.util.LinkedHashSet;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import src.worldhandler.interfaces.IWorldHandlerHUD;

@SideOnly(Side.CLIENT)
public class HUDHandler {

    public static Collection<IWorldHandlerHUD> HUD = new LinkedHashSet<IWorldHandlerHUD>();

    public static void tick()
    {
        if (Minecraft.func_71410_x().field_71415_G)
        {
            for (IWorldHandlerHUD element : HUD)
            {
                if (element.shouldRender())
                    element.render();
            }
        }
        for (IWorldHandlerHUD element : HUD)
        {
            element.clientTick();
        }
    }
}
