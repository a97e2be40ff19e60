/* Stand-in for the game's GUI drawing: what the current frame drew, a line each, is kept in drawn. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class Gui
{
    public static final List<String> drawn = new ArrayList<String>();

    public void func_73729_b(int x, int y, int u, int v, int width, int height)
    {
        drawn.add(String.format("texture %s part %d,%d %dx%d at %d,%d", Minecraft.func_71410_x().func_110434_K().bound, u, v, width, height, x, y));
    }
}
