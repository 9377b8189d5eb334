/*
 * Stand-in for Minecraft Beta 1.7.3's item (intermediary class_124): its id and handheld flags.
 */
package net.minecraft;

public class class_124 {
    public int field_461;

    public boolean method_448() { return false; }
    public boolean method_449() { return false; }
}
