package net.minecraftforge.fml.common.event;

/** Stand-in for Forge's init event. */
public class FMLInitializationEvent
{
}
