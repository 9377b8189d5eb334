/*
 * Keeps the item adapters that mods register, keyed by item. The item mixins look an adapter up
 * for each stack they are about to draw; an item with none, or an empty slot, gets null and the
 * vanilla draw.
 */
package mod.azure.azurelib.render.item;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.class_124;

/**
 * Static item → {@link AzItemRendererAdapter} map that the item mixins route through.
 */
public final class AzItemRendererRegistry {

    private static final Map<class_124, AzItemRendererAdapter> ADAPTERS = new HashMap<>();

    private AzItemRendererRegistry() {
        throw new UnsupportedOperationException();
    }

    /** Routes the drawing of every stack of {@code item}, replacing any earlier adapter. */
    public static void register(class_124 item, AzItemRendererAdapter adapter) {
        ADAPTERS.put(item, adapter);
    }

    public static @Nullable AzItemRendererAdapter adapterOrNull(@Nullable class_124 item) {
        return item == null ? null : ADAPTERS.get(item);
    }
}
