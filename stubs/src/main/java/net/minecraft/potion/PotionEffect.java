/* Stand-in for the game's potion effect: a potion id and the ticks left. */
package net.minecraft.potion;

public class PotionEffect
{
    private final int id;
    private int duration;

    public PotionEffect(int id, int duration)
    {
        this.id = id;
        this.duration = duration;
    }

    public int func_76456_a()
    {
        return id;
    }

    public int func_76459_b()
    {
        return duration;
    }

    /** One tick less; false once none are left. */
    public boolean tick()
    {
        return --duration > 0;
    }
}
