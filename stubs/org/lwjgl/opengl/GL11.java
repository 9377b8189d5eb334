/*
 * Stand-in for the renderer, LWJGL 2's GL11: the matrix calls the mod makes, with their
 * signatures. Nothing is drawn; each call is recorded with its arguments, in order, in CALLS.
 */
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11 {
    public static final List<String> CALLS = new ArrayList<>();

    private GL11() {}

    public static void glPushMatrix() { CALLS.add("glPushMatrix()"); }
    public static void glPopMatrix() { CALLS.add("glPopMatrix()"); }
    public static void glTranslatef(float x, float y, float z) { CALLS.add("glTranslatef(" + x + ", " + y + ", " + z + ")"); }
    public static void glRotatef(float angle, float x, float y, float z) { CALLS.add("glRotatef(" + angle + ", " + x + ", " + y + ", " + z + ")"); }
    public static void glScalef(float x, float y, float z) { CALLS.add("glScalef(" + x + ", " + y + ", " + z + ")"); }
}
