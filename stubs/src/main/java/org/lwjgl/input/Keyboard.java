package org.lwjgl.input;

/** Stand-in for LWJGL's key codes. */
public class Keyboard
{
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_V = 47;
}
