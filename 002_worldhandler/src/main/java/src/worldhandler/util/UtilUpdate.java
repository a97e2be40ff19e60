package src.worldhandler.util;

import src.worldhandler.handler.FileHandler;
import src.worldhandler.main.WorldHandlerData;

public class UtilUpdate {

    /** In the first in-game frame after the screen was open, the settings changed in it are saved. */
    public static void updateSettingsEffects()
    {
        if (WorldHandlerData.isActive)
            FileHandler.saveMap(FileHandler.getClass("settings"));
    }
}
