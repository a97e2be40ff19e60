package net.minecraftforge.fml.common.gameevent;

/** Stand-in for Forge's tick events. */
public class TickEvent
{
    /** Posted each frame, once before and once after the world is drawn. */
    public static class RenderTickEvent extends TickEvent
    {
    }
}
