/*
 * Stand-in for Minecraft Beta 1.7.3's texture manager (intermediary class_76); empty.
 */
package net.minecraft;

public class class_76 {}
