/*
 * Stand-in for Minecraft Beta 1.7.3's tameable entity (intermediary class_121).
 */
package net.minecraft;

public class class_121 extends class_127 {
    public boolean method_425() { return false; }
    public boolean method_433() { return false; }
}
