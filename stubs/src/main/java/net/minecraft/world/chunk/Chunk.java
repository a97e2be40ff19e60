/* Stand-in for the game's chunk: one biome for all its blocks. */
package net.minecraft.world.chunk;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

public class Chunk
{
    private final BiomeGenBase biome;

    public Chunk(BiomeGenBase biome)
    {
        this.biome = biome;
    }

    public BiomeGenBase func_177411_a(BlockPos pos, WorldChunkManager chunkManager)
    {
        return biome;
    }
}
