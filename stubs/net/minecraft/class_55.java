/*
 * Stand-in for Minecraft Beta 1.7.3's block entity (intermediary class_55): its world and position.
 */
package net.minecraft;

public class class_55 {
    public class_18 field_1238;
    public int field_1239, field_1240, field_1241;
}
