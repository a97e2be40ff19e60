/* Stand-in for Forge's input events. */
package net.minecraftforge.fml.common.gameevent;

public class InputEvent
{
    /** Posted after each key press, once the key bindings have counted it. */
    public static class KeyInputEvent extends InputEvent
    {
    }
}
