/* Stand-in for the game's world info: the time of day in ticks. */
package net.minecraft.world.storage;

public class WorldInfo
{
    public long worldTime;

    public long func_76073_f()
    {
        return worldTime;
    }
}
