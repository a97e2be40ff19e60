/* Stand-in for the game's font: 6 pixels a character, 9 a line; drawn text goes to Gui.drawn. */
package net.minecraft.client.gui;

public class FontRenderer
{
    public int field_78288_b = 9;

    public int func_78256_a(String text)
    {
        return text.length() * 6;
    }

    public int func_175063_a(String text, float x, float y, int colour)
    {
        Gui.drawn.add(String.format("text %s at %d,%d colour %08X", text, (int) x, (int) y, colour));
        return (int) x + func_78256_a(text);
    }
}
