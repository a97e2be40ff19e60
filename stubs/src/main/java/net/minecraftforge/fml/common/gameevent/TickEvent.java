/* Stand-in for Forge's tick events. */
package net.minecraftforge.fml.common.gameevent;

public class TickEvent
{
    /** Posted each frame, once before and once after the world is drawn. */
    public static class RenderTickEvent extends TickEvent
    {
    }
}
