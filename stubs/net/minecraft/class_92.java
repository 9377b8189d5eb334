/*
 * Stand-in for Minecraft Beta 1.7.3's item renderer (intermediary class_92), the target of
 * ItemRendererMixin_AzItems; its draws do nothing here.
 */
package net.minecraft;

public class class_92 {
    public void method_1484(class_142 entity, double x, double y, double z, float yaw, float tickDelta) {}
    public void method_1487(class_34 textRenderer, class_76 textureManager, class_31 stack, int x, int y) {}
}
