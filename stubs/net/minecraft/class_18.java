/*
 * Stand-in for Minecraft Beta 1.7.3's world (intermediary class_18): plain fields and methods
 * that Mc reads; every block read answers air.
 */
package net.minecraft;

import java.util.List;

public class class_18 {
    public boolean field_180;
    public List<class_57> field_198;
    public List<class_54> field_200;

    public long method_256() { return 0L; }
    public class_55 method_1777(int x, int y, int z) { return null; }
    public float method_252(int x, int y, int z) { return 1.0F; }
    public int method_1778(int x, int y, int z) { return 0; }
    public int method_1776(int x, int y, int z) { return 0; }
}
