/*
 * Stand-in for Minecraft Beta 1.7.3's held-item renderer (intermediary class_556), the target of
 * HeldItemRendererMixin_AzItems; its draws do nothing here.
 */
package net.minecraft;

public class class_556 {
    public void method_1860(float tickDelta) {}
    public void method_1862(class_127 entity, class_31 stack) {}
}
