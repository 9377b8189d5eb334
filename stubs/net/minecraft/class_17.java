/*
 * Stand-in for Minecraft Beta 1.7.3's block (intermediary class_17): its id.
 */
package net.minecraft;

public class class_17 {
    public int field_1915;
}
