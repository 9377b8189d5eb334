/*
 * Stand-in for Minecraft Beta 1.7.3's text renderer (intermediary class_34); empty.
 */
package net.minecraft;

public class class_34 {}
