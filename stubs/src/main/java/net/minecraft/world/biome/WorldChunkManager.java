/* Stand-in for the game's biome source; the stand-in's chunks hold their biome themselves. */
package net.minecraft.world.biome;

public class WorldChunkManager
{
}
