/*
 * Stand-in for Minecraft Beta 1.7.3's entity base class (intermediary class_57): the fields and
 * methods that Mc reads, as plain values with no game logic.
 */
package net.minecraft;

public class class_57 {
    public int field_1591;
    public class_18 field_1596;
    public double field_1600, field_1601, field_1602;
    public double field_1597, field_1598, field_1599;
    public double field_1637, field_1638, field_1639;
    public double field_1603, field_1604, field_1605;
    public float field_1606, field_1608, field_1607, field_1609;
    public float field_1632, field_1633, field_1636;
    public int field_1645;
    public boolean field_1623, field_1630, field_1642;
    public class_57 field_1595, field_1594;

    public float method_1378() { return 0.0F; }
    public boolean method_1373() { return false; }
    public boolean method_1359() { return false; }
    public boolean method_1334() { return false; }
    public boolean method_1335() { return false; }
    public boolean method_1333() { return false; }
    public float method_1394(float partialTick) { return 1.0F; }
}
