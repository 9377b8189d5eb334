/*
 * Stand-in for Minecraft Beta 1.7.3's armor item (intermediary class_500): its armor slot and
 * texture index.
 */
package net.minecraft;

public class class_500 extends class_124 {
    public int field_2083, field_2085;
}
