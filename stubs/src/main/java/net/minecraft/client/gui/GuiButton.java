/* Stand-in for the game's button: an id, a place and a text. */
package net.minecraft.client.gui;

public class GuiButton
{
    public int field_146127_k;
    public String field_146126_j;
    final int x;
    final int y;
    final int width;
    final int height;

    public GuiButton(int id, int x, int y, int width, int height, String text)
    {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        field_146126_j = text;
    }
}
