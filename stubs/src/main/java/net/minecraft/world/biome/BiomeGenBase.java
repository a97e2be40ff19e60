/* Stand-in for the game's biome: its name. */
package net.minecraft.world.biome;

public class BiomeGenBase
{
    public final String field_76791_y;

    public BiomeGenBase(String name)
    {
        field_76791_y = name;
    }
}
