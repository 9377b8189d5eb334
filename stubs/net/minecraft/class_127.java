/*
 * Stand-in for Minecraft Beta 1.7.3's living entity (intermediary class_127): plain fields and
 * methods that Mc reads.
 */
package net.minecraft;

public class class_127 extends class_57 {
    public int field_1036, field_1038, field_1041;
    public float field_1012, field_1013, field_1050, field_1049, field_1048;

    public boolean method_943() { return false; }
    public float method_930(float partialTick) { return 0.0F; }
    public class_31 method_909() { return null; }
}
