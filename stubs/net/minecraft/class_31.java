/*
 * Stand-in for Minecraft Beta 1.7.3's item stack (intermediary class_31): its item, count and NBT
 * compound; getStationNbt is the method StationAPI adds to the stack in the game.
 */
package net.minecraft;

public class class_31 {
    public int field_751 = 1;
    private final class_124 item;
    private final class_8 nbt = new class_8();

    public class_31(class_124 item) {
        this.item = item;
    }

    public class_124 method_694() { return this.item; }
    public int method_722() { return 0; }
    public int method_723() { return 0; }
    public boolean method_717() { return false; }

    public class_31 method_724() {
        class_31 copy = new class_31(this.item);
        copy.field_751 = this.field_751;
        return copy;
    }

    public class_8 getStationNbt() { return this.nbt; }
}
