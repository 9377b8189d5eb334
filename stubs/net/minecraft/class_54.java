/*
 * Stand-in for Minecraft Beta 1.7.3's player (intermediary class_54): its swinging flag and its
 * inventory.
 */
package net.minecraft;

public class class_54 extends class_127 {
    public boolean field_526;
    public class_136 field_519 = new class_136();
}
