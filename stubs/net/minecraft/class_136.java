/*
 * Stand-in for Minecraft Beta 1.7.3's player inventory (intermediary class_136): the four armor
 * slots and the selected stack.
 */
package net.minecraft;

public class class_136 {
    public class_31[] field_746 = new class_31[4];

    public class_31 method_675() { return null; }
}
