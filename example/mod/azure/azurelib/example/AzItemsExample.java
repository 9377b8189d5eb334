/*
 * Does the game's part for the item mixins, which cannot be woven here: it registers two adapters
 * as a mod using the library would, then calls each mixin's handlers in the order the woven game
 * code calls them, and prints what each adapter got, whether the vanilla draw was cancelled, and
 * the GL11 calls recorded. The tests reuse its adapter and its hook call.
 */
package mod.azure.azurelib.example;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import mod.azure.azurelib.mixins.client.ArsenicOverlayRendererMixin_AzItems;
import mod.azure.azurelib.mixins.client.HeldItemRendererMixin_AzItems;
import mod.azure.azurelib.mixins.client.ItemRendererMixin_AzItems;
import mod.azure.azurelib.platform.mc.Mc;
import mod.azure.azurelib.render.item.AzItemRendererAdapter;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import mod.azure.azurelib.util.client.AzRenderTick;

import net.minecraft.class_124;
import net.minecraft.class_142;
import net.minecraft.class_31;
import net.minecraft.class_34;
import net.minecraft.class_54;
import net.minecraft.class_76;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs the held, dropped and GUI-slot item jobs through the three mixins and prints the results.
 */
public final class AzItemsExample {

    /** An adapter that declines the given types and keeps what its last draw was given. */
    public static class RecordingAdapter implements AzItemRendererAdapter {
        private final Set<ItemRenderType> declined = EnumSet.noneOf(ItemRenderType.class);
        public ItemRenderType type;
        public class_31 stack;
        public float tick;

        public RecordingAdapter(ItemRenderType... declined) {
            this.declined.addAll(Arrays.asList(declined));
        }

        @Override
        public boolean handles(ItemRenderType type) { return !this.declined.contains(type); }

        @Override
        public void renderItem(ItemRenderType type, class_31 stack) {
            this.type = type;
            this.stack = stack;
            this.tick = AzRenderTick.get();
        }
    }

    private static final RecordingAdapter SWORD = new RecordingAdapter();
    private static final RecordingAdapter SHIELD = new RecordingAdapter(AzItemRendererAdapter.ItemRenderType.INVENTORY);

    private AzItemsExample() {}

    /**
     * Calls a mixin's handler as the woven game code would, with a cancellable CallbackInfo, and
     * answers whether it cancelled the vanilla draw.
     */
    public static boolean hook(Object mixin, String handler, Object... args) throws ReflectiveOperationException {
        for (Method method : mixin.getClass().getSuperclass().getDeclaredMethods()) {
            if (!method.getName().equals(handler)) continue;
            CallbackInfo ci = new CallbackInfo(handler, true);
            Object[] withCallback = Arrays.copyOf(args, args.length + 1);
            withCallback[args.length] = ci;
            method.setAccessible(true);
            method.invoke(mixin, withCallback);
            return ci.isCancelled();
        }
        throw new NoSuchMethodException(handler);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        class_124 sword = item(300);
        class_124 shield = item(301);
        AzItemRendererRegistry.register(sword, SWORD);
        AzItemRendererRegistry.register(shield, SHIELD);
        class_31 swordStack = new class_31(sword);
        class_54 player = new class_54();

        Object held = new HeldItemRendererMixin_AzItems() {};
        show("vanilla pass begins (tick 0.25)", held, "azurelib$beginFirstPerson", 0.25F);
        show("vanilla draw inside the pass", held, "azurelib$renderAzItem", player, swordStack);
        show("vanilla pass ends", held, "azurelib$endFirstPerson", 0.25F);
        show("vanilla draw after the pass (third person)", held, "azurelib$renderAzItem", player, swordStack);

        Object arsenic = new ArsenicOverlayRendererMixin_AzItems() {};
        show("Arsenic pass begins (tick 0.5)", arsenic, "azurelib$beginFirstPerson", 0.5F);
        show("Arsenic draw inside the pass", arsenic, "azurelib$renderAzItem", player, swordStack);
        show("Arsenic pass ends", arsenic, "azurelib$endFirstPerson", 0.5F);
        show("Arsenic draw after the pass (third person)", arsenic, "azurelib$renderAzItem", player, swordStack);

        Object items = new ItemRendererMixin_AzItems() {};
        class_142 dropped = new class_142();
        dropped.field_564 = swordStack;
        dropped.field_1645 = 40;
        dropped.field_567 = 1.5F;
        show("dropped item at (10, 64, -5), age 40, hover start 1.5, tick 0.75", items, "azurelib$renderDroppedAzItem", dropped, 10.0, 64.0, -5.0, 0.0F, 0.75F);
        show("GUI slot at (8, 18)", items, "azurelib$renderGuiAzItem", new class_34(), new class_76(), swordStack, 8, 18);
        show("GUI slot, item 302 with no adapter", items, "azurelib$renderGuiAzItem", new class_34(), new class_76(), new class_31(item(302)), 8, 18);
        show("GUI slot, item 301 whose adapter declines INVENTORY", items, "azurelib$renderGuiAzItem", new class_34(), new class_76(), new class_31(shield), 8, 18);
    }

    private static class_124 item(int id) {
        class_124 item = new class_124();
        item.field_461 = id;
        return item;
    }

    private static void show(String label, Object mixin, String handler, Object... args) throws ReflectiveOperationException {
        SWORD.type = null;
        SHIELD.type = null;
        GL11.CALLS.clear();
        boolean cancelled = hook(mixin, handler, args);
        RecordingAdapter drawn = SWORD.type != null ? SWORD : SHIELD.type != null ? SHIELD : null;
        String got = drawn == null ? "none"
            : drawn.type + " with item " + Mc.itemId(Mc.item(drawn.stack)) + " x" + Mc.count(drawn.stack) + " at tick " + drawn.tick;
        System.out.println(label + "\n  adapter got: " + got + "\n  vanilla draw cancelled: " + cancelled + "\n  GL11: " + GL11.CALLS);
    }
}
