/* Stand-in for the game's client world: loaded chunks of 16 by 16 blocks, each with a biome, and its clocks. */
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.WorldInfo;

/**
 * Keeps chunks keyed by packed chunk coordinates, each holding one biome; func_175667_e here
 * ignores height, unlike the game, which treats y outside 0 to 255 as not loaded.
 */
public class WorldClient
{
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final WorldChunkManager chunkManager = new WorldChunkManager();
    private final WorldInfo info = new WorldInfo();
    private long totalTime;

    private static long key(int chunkX, int chunkZ)
    {
        return (long) chunkX << 32 | chunkZ & 0xFFFFFFFFL;
    }

    public void loadChunk(int chunkX, int chunkZ, BiomeGenBase biome)
    {
        chunks.put(key(chunkX, chunkZ), new Chunk(biome));
    }

    public boolean func_175667_e(BlockPos pos)
    {
        return func_175726_f(pos) != null;
    }

    public Chunk func_175726_f(BlockPos pos)
    {
        return chunks.get(key(pos.x >> 4, pos.z >> 4));
    }

    public WorldChunkManager func_72959_q()
    {
        return chunkManager;
    }

    public long func_82737_E()
    {
        return totalTime;
    }

    public WorldInfo func_72912_H()
    {
        return info;
    }

    public void tick()
    {
        totalTime++;
        info.worldTime++;
    }
}
