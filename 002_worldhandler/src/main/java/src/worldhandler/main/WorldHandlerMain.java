/*
 * Entry point of the Forge mod. In pre-init it takes the mod logger and loads the settings file,
 * registering it under the key "settings" that the screen and the save code look up. In init it
 * registers the V key binding, an event handler on the FML bus and three HUD elements.
 */
package src.worldhandler.main;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

import src.worldhandler.config.FileSettings;
import src.worldhandler.handler.EventHandler;
import src.worldhandler.handler.FileHandler;
import src.worldhandler.handler.HUDHandler;
import src.worldhandler.hud.HUDBiomeIndicator;
import src.worldhandler.hud.HUDMiscellaneous;
import src.worldhandler.hud.HUDPotionIndicator;
import src.worldhandler.interfaces.IWorldHandlerFile;

@SideOnly(Side.CLIENT)
@Mod(modid = "worldhandler", name = "World Handler", version = "1.8-2.8")
public class WorldHandlerMain {

    /**
     * Null until preInit runs; printFileException logs through it, so file errors must not be
     * reported before then.
     */
    public static Logger LOGGER;
    public static boolean RUNNING = false;
    public static KeyBinding key_WorldHandler = new KeyBinding("World Handler", Keyboard.KEY_V, "World Handler");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        LOGGER = event.getModLog();
        IWorldHandlerFile settings = new FileSettings();
        // Loaded before being registered under "settings", so anything that looks up that key
        // needs preInit to have finished.
        FileHandler.loadMap(settings);
        FileHandler.addFile("settings", settings);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        ClientRegistry.registerKeyBinding(key_WorldHandler);
        // The handler goes on the FML bus, which is where the host posts its render ticks and key
        // input events.
        FMLCommonHandler.instance().bus().register(new EventHandler());
        HUDHandler.HUD.add(new HUDBiomeIndicator());
        HUDHandler.HUD.add(new HUDPotionIndicator());
        HUDHandler.HUD.add(new HUDMiscellaneous());
    }
}
