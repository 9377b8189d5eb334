/*
 * Holds the partial tick of the current render pass. The item mixins publish it as a pass starts,
 * and adapters read it while they draw.
 */
package mod.azure.azurelib.util.client;

/**
 * The latest partial tick published by the item mixins.
 */
public final class AzRenderTick {

    private static float partialTick;

    private AzRenderTick() {
        throw new UnsupportedOperationException();
    }

    public static void set(float tick) { partialTick = tick; }
    public static float get() { return partialTick; }
}
