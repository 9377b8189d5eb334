/*
 * The GL matrix calls that the item mixins make, each a single call to the renderer's GL11.
 */
package mod.azure.azurelib.render.vertex;

import org.lwjgl.opengl.GL11;

/**
 * Thin static front for GL11's matrix stack.
 */
public final class GlStateManager {

    private GlStateManager() {
        throw new UnsupportedOperationException();
    }

    public static void pushMatrix() { GL11.glPushMatrix(); }
    public static void popMatrix() { GL11.glPopMatrix(); }
    public static void translate(float x, float y, float z) { GL11.glTranslatef(x, y, z); }
    public static void rotate(float angle, float x, float y, float z) { GL11.glRotatef(angle, x, y, z); }
    public static void scale(float x, float y, float z) { GL11.glScalef(x, y, z); }
}
