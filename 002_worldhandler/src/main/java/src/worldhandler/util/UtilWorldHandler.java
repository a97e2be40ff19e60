/*
 * Logs file errors with the file class's simple name. Also opens the settings screen after setting
 * isActive, which UtilUpdate checks on the next in-game frame to save the settings.
 */
package src.worldhandler.util;

import net.minecraft.client.Minecraft;

import src.worldhandler.gui.GuiWorldHandler;
import src.worldhandler.main.WorldHandlerData;
import src.worldhandler.main.WorldHandlerMain;

public class UtilWorldHandler {

    public static void printFileException(Exception e, Class file)
    {
        WorldHandlerMain.LOGGER.warn("File of " + file.getSimpleName() + ": " + e);
    }

    public static void openWorldHandler()
    {
        WorldHandlerData.isActive = true;
        Minecraft.func_71410_x().func_147108_a(new GuiWorldHandler());
    }
}
