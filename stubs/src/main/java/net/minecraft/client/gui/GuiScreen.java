/* Stand-in for the game's screen: its buttons, drawn each frame and clicked by the host. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public int field_146294_l;
    public int field_146295_m;

    public void func_73866_w_()
    {
    }

    public void func_146284_a(GuiButton button)
    {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Records each button as a text line, whereas the game renders the buttons and labels
        // instead.
        for (GuiButton button : field_146292_n)
            drawn.add(String.format("button %s at %d,%d %dx%d", button.field_146126_j, button.x, button.y, button.width, button.height));
    }
}
