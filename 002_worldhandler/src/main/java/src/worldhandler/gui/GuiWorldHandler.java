/*
 * Shows the in-game settings screen as six stacked buttons whose labels read the saved settings
 * map and the session-only cheatMap. A click changes one value in those maps and then rebuilds
 * every button so the labels show the new state. Done closes the screen; this class writes no file
 * itself.
 */
package src.worldhandler.gui;

import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import src.worldhandler.handler.FileHandler;
import src.worldhandler.main.WorldHandlerData;

@SideOnly(Side.CLIENT)
public class GuiWorldHandler extends GuiScreen {

    /**
     * Indexed by watchPosition, which must therefore stay within 0 to 3.
     */
    private static final String[] CORNERS = {"Top Left", "Top Right", "Bottom Left", "Bottom Right"};

    @Override
    public void func_73866_w_()
    {
        // Centres the 200-wide buttons (half the width minus 100) and starts a sixth of the way
        // down, with buttons 24 apart.
        int x = field_146294_l / 2 - 100;
        int y = field_146295_m / 6;
        field_146292_n.add(new GuiButton(0, x, y, 200, 20, "Biome Indicator: " + state(WorldHandlerData.settings, "biomeIndicator")));
        field_146292_n.add(new GuiButton(1, x, y + 24, 200, 20, "Potion Indicator: " + state(WorldHandlerData.settings, "potionsIndicator")));
        field_146292_n.add(new GuiButton(2, x, y + 48, 200, 20, "Clock: " + state(WorldHandlerData.cheatMap, "watch")));
        // parseInt throws if watchPosition is missing or not a number.
        field_146292_n.add(new GuiButton(3, x, y + 72, 200, 20, "Clock Position: " + CORNERS[Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition"))]));
        field_146292_n.add(new GuiButton(4, x, y + 96, 200, 20, "Reset Settings"));
        field_146292_n.add(new GuiButton(5, x, y + 120, 200, 20, "Done"));
    }

    private static String state(Map<String, String> map, String key)
    {
        // Any value other than "true" in any letter case, including a missing key, reads as OFF.
        return Boolean.parseBoolean(map.get(key)) ? "ON" : "OFF";
    }

    private static void flip(Map<String, String> map, String key)
    {
        // A missing key flips to "true".
        map.put(key, String.valueOf(!Boolean.parseBoolean(map.get(key))));
    }

    @Override
    public void func_146284_a(GuiButton button)
    {
        switch (button.field_146127_k)
        {
            case 0: flip(WorldHandlerData.settings, "biomeIndicator"); break;
            case 1: flip(WorldHandlerData.settings, "potionsIndicator"); break;
            case 2: flip(WorldHandlerData.cheatMap, "watch"); break;
            // Cycles through the corners: 3 + 1 = 4, and 4 % 4 = 0, back to Top Left.
            case 3: WorldHandlerData.cheatMap.put("watchPosition", String.valueOf((Integer.parseInt(WorldHandlerData.cheatMap.get("watchPosition")) + 1) % 4)); break;
            case 4: FileHandler.resetMap(FileHandler.getClass("settings")); break;
            // Every other id, in practice Done (5), closes the screen and returns without
            // rebuilding the buttons.
            default: field_146297_k.func_147108_a(null); return;
        }
        // The list is cleared first; otherwise the re-run init would add six more buttons on top
        // of the old ones.
        field_146292_n.clear();
        func_73866_w_();
    }
}
