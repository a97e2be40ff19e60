/* Stand-in for the game's potions: a few, by id, with their index in the status icon grid (-1: none). */
package net.minecraft.potion;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    private final int iconIndex;

    static
    {
        new Potion(1, 0);
        new Potion(2, 1);
        new Potion(3, 2);
        new Potion(5, 4);
        new Potion(6, -1);
        new Potion(10, 7);
        new Potion(12, 15);
    }

    private Potion(int id, int iconIndex)
    {
        this.iconIndex = iconIndex;
        field_76425_a[id] = this;
    }

    public boolean func_76400_d()
    {
        return iconIndex >= 0;
    }

    public int func_76392_e()
    {
        return iconIndex;
    }
}
