/*
 * Starts the mod once through the host's loader. Each test then resets the settings and clock
 * entries, joins a fresh player into one shared world of five biome chunks, and checks the lines a
 * frame draws. walk moves the player to a chunk's centre and advances ticks and frames, while drew
 * and contains match the lines drawn. Other tests edit the settings file directly and read it
 * back, or drive the screen through key presses and button clicks.
 */
package src.worldhandler;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import src.worldhandler.gui.GuiWorldHandler;
import src.worldhandler.handler.FileHandler;
import src.worldhandler.main.WorldHandlerData;
import src.worldhandler.main.WorldHandlerMain;

/** The mod as the host starts it; the game dir is target/, so the settings file is target/config/WorldHandler/settings.txt. */
public class WorldHandlerTest
{
    private static final File FILE = new File("config/WorldHandler/settings.txt");
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Shared by all tests; its chunks are loaded once in start.
     */
    private static final WorldClient world = new WorldClient();
    private static String firstFile;
    private EntityPlayerSP player;

    @BeforeClass
    public static void start() throws Exception
    {
        // Deleted so that the first load writes the file fresh; firstFile keeps what that load
        // wrote.
        FILE.delete();
        Main.load(Collections.<Object>singletonList(new WorldHandlerMain()));
        firstFile = read();
        // Chunk i holds biomes[i], so walk(4, n) puts the player in the Desert at x = 4 * 16 + 8 =
        // 72.
        String[] biomes = {"Plains", "River", "Roofed Forest", "MushroomIsland", "Desert"};
        for (int i = 0; i < biomes.length; i++)
            world.loadChunk(i, 0, new BiomeGenBase(biomes[i]));
    }

    @Before
    public void join()
    {
        // resetMap does not touch cheatMap, so the clock entries are put back by hand.
        FileHandler.resetMap(FileHandler.getClass("settings"));
        WorldHandlerData.cheatMap.put("watch", "false");
        WorldHandlerData.cheatMap.put("watchPosition", "0");
        player = new EntityPlayerSP("Steve");
        mc.joinWorld(player, world);
        mc.runFrame();
    }

    private static String read() throws Exception
    {
        return new String(Files.readAllBytes(FILE.toPath()), "UTF-8");
    }

    private List<String> walk(int chunk, int ticks)
    {
        player.field_70165_t = chunk * 16 + 8;
        // Makes ticks - 1 tick-and-frame pairs, then a last pair whose drawing is returned; this
        // is the shared list that the next frame clears, so read it first.
        for (int i = 1; i < ticks; i++)
        {
            mc.runTick();
            mc.runFrame();
        }
        mc.runTick();
        return mc.runFrame();
    }

    private static boolean drew(List<String> drawn, String start)
    {
        for (String line : drawn)
        {
            if (line.startsWith(start))
                return true;
        }
        return false;
    }

    @Test
    public void renderTickTakesTheNameOnceAndDrawsOnlyWithFocusAndGuiEnabled()
    {
        // Alex joins, then Steve replaces him; the first walked frame must name Steve, and Steve's
        // potion effect makes the inventory texture appear.
        mc.joinWorld(new EntityPlayerSP("Alex"), world);
        player.addPotionEffect(new PotionEffect(1, 100));
        mc.joinWorld(player, world);
        assertTrue(drew(walk(0, 1), "texture minecraft:textures/gui/container/inventory.png"));
        assertEquals("Steve", WorldHandlerData.targetUsername);

        // An open screen takes focus away, so no HUD textures are drawn.
        mc.func_147108_a(new GuiWorldHandler());
        assertFalse(drew(mc.runFrame(), "texture"));
        mc.func_147108_a(null);
        // Closing the screen gives focus back, but with guiEnabled false the frame draws nothing
        // at all.
        WorldHandlerData.settings.put("guiEnabled", "false");
        assertTrue(mc.runFrame().isEmpty());
    }

    @Test
    public void biomeTitleWaitsForTheLastOneAndFollowsItsLists()
    {
        // Expected sequence: 130 ticks in the River draw no title; 10 in the Desert show it; in
        // the Roofed Forest the Desert title remains for 100 ticks before the new one shows;
        // MushroomIsland is shown as "Mushroom Island".
        assertFalse(drew(walk(1, 130), "text"));
        assertTrue(drew(walk(4, 10), "text Desert at"));
        assertTrue(drew(walk(2, 60), "text Desert at"));
        assertTrue(walk(2, 40).contains("text Desert at -18,-10 colour 8DFFFFFF"));
        assertTrue(drew(walk(2, 60), "text Roofed Forest at"));
        assertTrue(drew(walk(3, 130), "text Mushroom Island at"));

        // A fresh world with a lower world time still gets its Plains title within 10 ticks.
        WorldClient younger = new WorldClient();
        younger.loadChunk(0, 0, new BiomeGenBase("Plains"));
        mc.joinWorld(player, younger);
        assertTrue(drew(walk(0, 10), "text Plains at"));
    }

    @Test
    public void potionTimerDrawsAnIconPerEffectAndCountsDownTheLastSeconds()
    {
        player.addPotionEffect(new PotionEffect(1, 200));
        player.addPotionEffect(new PotionEffect(6, 50));
        List<String> drawn = walk(0, 1);
        // Two effects give two icons stacked 20 pixels apart.
        assertTrue(drawn.contains("texture minecraft:textures/gui/container/inventory.png part 0,198 18x18 at 405,218"));
        assertTrue(drawn.contains("texture minecraft:textures/gui/container/inventory.png part 18,216 18x18 at 405,198"));
        assertTrue(drawn.contains("texture worldhandler:textures/gui/icons.png part 0,32 15x2 at 407,233"));
        // The 50-tick effect shows 3 after one tick and 1 after 30 more; the 200-tick effect shows
        // no number.
        assertTrue(drawn.contains("text 3 at 411,204 colour 00E0E0E0"));
        assertFalse(drew(drawn, "text 3 at 411,224"));
        assertTrue(walk(0, 30).contains("text 1 at 411,204 colour 00E0E0E0"));
    }

    @Test
    public void clockDrawsTheTimeInTheChosenCornerOnlyWhenSwitchedOn()
    {
        // 13500 gives (13 + 6) % 24 = 19 hours and 500 * 60 / 1000 = 30 minutes, so "19:30".
        world.func_72912_H().worldTime = 13500;
        WorldHandlerData.cheatMap.put("watchPosition", "3");
        assertFalse(drew(mc.runFrame(), "text 19:30"));
        WorldHandlerData.cheatMap.put("watch", "true");
        // At 854x480 the GUI scale is 2, giving 427x240; the five characters are 30 pixels wide,
        // and 427 - 30 - 2 = 395.
        assertTrue(mc.runFrame().contains("text 19:30 at 395,230 colour 00FFFFFF"));
        // 18000 gives (18 + 6) % 24 = 0, so "00:00", drawn at 2,2 for the top left corner.
        world.func_72912_H().worldTime = 18000;
        WorldHandlerData.cheatMap.put("watchPosition", "0");
        assertTrue(mc.runFrame().contains("text 00:00 at 2,2 colour 00FFFFFF"));
    }

    @Test
    public void settingsFileKeepsDefaultsValuesAndMendsMalformedLines() throws Exception
    {
        assertTrue(firstFile.startsWith("# World Handler settings\n"));
        assertTrue(firstFile.contains("guiEnabled:true\n") && firstFile.contains("biomeIndicator:true\n") && firstFile.contains("potionsIndicator:true\n"));

        // The explicit false must survive loading; the empty potionsIndicator must come back as
        // true and be rewritten to the file.
        Files.write(FILE.toPath(), "# World Handler settings\n# key:value\nbiomeIndicator:false\npotionsIndicator:\n".getBytes("UTF-8"));
        WorldHandlerData.settings.clear();
        FileHandler.loadMap(FileHandler.getClass("settings"));
        assertEquals("false", WorldHandlerData.settings.get("biomeIndicator"));
        assertEquals("true", WorldHandlerData.settings.get("potionsIndicator"));
        assertTrue(read().contains("potionsIndicator:true\n"));

        FileHandler.resetMap(FileHandler.getClass("settings"));
        assertEquals("true", WorldHandlerData.settings.get("biomeIndicator"));
        assertTrue(read().contains("biomeIndicator:true\n"));

        // Replacing the file with a directory makes reading fail, but loading still yields the
        // defaults.
        assertTrue(FILE.delete() && FILE.mkdir());
        WorldHandlerData.settings.clear();
        FileHandler.loadMap(FileHandler.getClass("settings"));
        assertEquals("true", WorldHandlerData.settings.get("guiEnabled"));
        assertTrue(FILE.delete());
    }

    @Test
    public void keyOpensTheScreenWhoseClicksReachTheFileAfterItCloses() throws Exception
    {
        mc.pressKey(Keyboard.KEY_V);
        GuiWorldHandler screen = (GuiWorldHandler) mc.field_71462_r;
        // Button 1 flips potionsIndicator, but only in the map so far.
        screen.func_146284_a(screen.field_146292_n.get(1));
        assertEquals("false", WorldHandlerData.settings.get("potionsIndicator"));
        for (int i = 0; i < 4; i++)
            screen.func_146284_a(screen.field_146292_n.get(3));
        assertEquals("0", WorldHandlerData.cheatMap.get("watchPosition"));
        screen.func_146284_a(screen.field_146292_n.get(5));
        assertNull(mc.field_71462_r);
        // Closing the screen does not save; the next frame does, because isActive was set when the
        // key opened the screen.
        assertTrue(read().contains("potionsIndicator:true\n"));
        mc.runFrame();
        assertTrue(read().contains("potionsIndicator:false\n"));
    }
}
