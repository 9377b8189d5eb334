/*
 * Stand-in for Minecraft Beta 1.7.3's NBT compound (intermediary class_8): long values kept in a
 * map.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8 {
    private final Map<String, Long> values = new HashMap<>();

    public boolean method_1023(String key) { return this.values.containsKey(key); }
    public long method_1028(String key) { return this.values.getOrDefault(key, 0L); }
    public void method_1016(String key, long value) { this.values.put(key, value); }
}
