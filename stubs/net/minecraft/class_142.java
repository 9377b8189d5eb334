/*
 * Stand-in for Minecraft Beta 1.7.3's dropped item entity (intermediary class_142): its stack and
 * hover start.
 */
package net.minecraft;

public class class_142 extends class_57 {
    public class_31 field_564;
    public float field_567;
}
