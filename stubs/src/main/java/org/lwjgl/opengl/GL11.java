/* Stand-in for LWJGL's OpenGL calls: the renderer is not rebuilt, so they do nothing. */
package org.lwjgl.opengl;

public class GL11
{
    public static final int GL_BLEND = 3042;
    public static final int GL_LIGHTING = 2896;

    public static void glPushMatrix() {}

    public static void glPopMatrix() {}

    public static void glTranslatef(float x, float y, float z) {}

    public static void glScalef(float x, float y, float z) {}

    public static void glEnable(int cap) {}

    public static void glDisable(int cap) {}

    public static void glColor4f(float red, float green, float blue, float alpha) {}
}
