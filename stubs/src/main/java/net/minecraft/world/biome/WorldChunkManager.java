package net.minecraft.world.biome;

/** Stand-in for the game's biome source; the stand-in's chunks hold their biome themselves. */
public class WorldChunkManager
{
}
