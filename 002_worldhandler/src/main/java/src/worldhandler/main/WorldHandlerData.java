package src.worldhandler.main;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * settings is kept in the settings file; cheatMap lives only while the game runs.
 */
@SideOnly(Side.CLIENT)
public class WorldHandlerData {

    public static Map<String, String> settings = new HashMap<String, String>();
    public static Map<String, String> cheatMap = new HashMap<String, String>();
    public static String targetUsername;
    /** True from opening the screen until the next in-game frame. */
    public static boolean isActive = false;
    public static ResourceLocation icons = new ResourceLocation("worldhandler:textures/gui/icons.png");

    static
    {
        cheatMap.put("watch", "false");
        cheatMap.put("watchPosition", "0");
    }
}
