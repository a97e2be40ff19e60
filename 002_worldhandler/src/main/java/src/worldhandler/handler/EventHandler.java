/*
 * Drives the mod from client events. On every render tick where the guiEnabled setting parses as
 * true, it records the player's name once. Then, whenever Minecraft's field_71415_G flag is set,
 * it ticks the HUD elements, applies setting effects and clears isActive. A press of
 * key_WorldHandler opens the World Handler screen.
 */
package src.worldhandler.handler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import src.worldhandler.main.WorldHandlerData;
import src.worldhandler.main.WorldHandlerMain;
import src.worldhandler.util.UtilUpdate;
import src.worldhandler.util.UtilWorldHandler;

@SideOnly(Side.CLIENT)
public class EventHandler {

    @SubscribeEvent
    public void renderTick(TickEvent.RenderTickEvent event)
    {
        if (Boolean.parseBoolean(WorldHandlerData.settings.get("guiEnabled").toString()))
        {
            try
            {
                if (!WorldHandlerMain.RUNNING)
                {
                    // Before a player exists this chain throws NullPointerException, which is
                    // caught below, so RUNNING stays false and the name is read again on the next
                    // frame.
                    WorldHandlerData.targetUsername = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
                    WorldHandlerMain.RUNNING = true;
                }
            }
            catch (NullPointerException n) {}
            if (Minecraft.func_71410_x().field_71415_G)
            {
                HUDHandler.tick();
                UtilUpdate.updateSettingsEffects();
                WorldHandlerData.isActive = false;
            }
        }
    }

    @SubscribeEvent
    public void keyPressed(InputEvent.KeyInputEvent event)
    {
        if (WorldHandlerMain.key_WorldHandler.func_151468_f())
            UtilWorldHandler.openWorldHandler();
    }
}
