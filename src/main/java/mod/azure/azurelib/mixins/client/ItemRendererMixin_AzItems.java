/*
 * Replaces the vanilla drawing of dropped item entities and GUI slot items with an adapter draw.
 * This happens when the stack's item has a registered adapter that accepts ENTITY or INVENTORY
 * respectively. The dropped-item path recomputes the bob and spin from entity age and hover start,
 * wraps the adapter call in a pushed matrix, and cancels. The GUI path only offsets to the slot.
 * Both check the adapter before touching GL state, so unhandled items fall through to the vanilla
 * path with the matrix stack untouched.
 */
package mod.azure.azurelib.mixins.client;

import mod.azure.azurelib.platform.mc.Mc;
import mod.azure.azurelib.render.item.AzItemRendererAdapter;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import mod.azure.azurelib.render.vertex.GlStateManager;
import mod.azure.azurelib.util.client.AzRenderTick;

import net.minecraft.class_142;
import net.minecraft.class_31;
import net.minecraft.class_34;
import net.minecraft.class_76;
import net.minecraft.class_92;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin on {@link class_92} (ItemRenderer). Two injections:
 *
 * <ol>
 *   <li>{@code method_1484} — renders the stack of a dropped item entity
 *       (floating, in-world). Calls {@link AzItemRendererAdapter.ItemRenderType#ENTITY} with the
 *       stack.</li>
 *   <li>{@code method_1487} — renders the stack when drawn in a GUI slot.
 *       Calls {@link AzItemRendererAdapter.ItemRenderType#INVENTORY} with the stack.</li>
 * </ol>
 *
 * <p>Both injections cancel the vanilla path when an adapter is registered for the item and
 * handles the render type.
 */
@Mixin(class_92.class)
public abstract class ItemRendererMixin_AzItems {

    @Inject(method = "method_1484(Lnet/minecraft/class_142;DDDFF)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void azurelib$renderDroppedAzItem(class_142 entity, double x, double y, double z, float yaw, float tickDelta, CallbackInfo ci) {
        class_31 stack = Mc.itemEntityStack(entity);
        var adapter = AzItemRendererRegistry.adapterOrNull(Mc.item(stack));
        if (adapter == null || !adapter.handles(AzItemRendererAdapter.ItemRenderType.ENTITY)) return;

        // The tick is set only once an adapter is found, so it is published only for draws this
        // hook takes over.
        AzRenderTick.set(tickDelta);
        float age = Mc.age(entity) + tickDelta;
        float hoverStart = Mc.itemEntityHoverStart(entity);
        // The bob height oscillates between 0 and 0.2 above the entity. For example, age 0 with
        // hoverStart 0 gives sin(0) * 0.1 + 0.1 = 0.1.
        float yOffset = (float) Math.sin((age / 10.0F) + hoverStart) * 0.1F + 0.1F;
        // radians to degrees
        float rotation = (age / 20.0F + hoverStart) * 57.295776F;

        GlStateManager.pushMatrix();
        // The finally block pops the matrix even if the adapter throws, which keeps the GL matrix
        // stack balanced.
        try {
            GlStateManager.translate((float) x, (float) y + yOffset, (float) z);
            GlStateManager.rotate(rotation, 0.0F, 1.0F, 0.0F);
            // The half scale is applied last, so it shrinks the model about its own origin and
            // does not shorten the translation.
            GlStateManager.scale(0.5F, 0.5F, 0.5F);
            adapter.renderItem(AzItemRendererAdapter.ItemRenderType.ENTITY, stack);
        } finally {
            GlStateManager.popMatrix();
        }
        ci.cancel();
    }

    @Inject(method = "method_1487(Lnet/minecraft/class_34;Lnet/minecraft/class_76;Lnet/minecraft/class_31;II)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void azurelib$renderGuiAzItem(class_34 textRenderer, class_76 textureManager, class_31 stack, int x, int y, CallbackInfo ci) {
        var adapter = AzItemRendererRegistry.adapterOrNull(Mc.item(stack));
        if (adapter == null || !adapter.handles(AzItemRendererAdapter.ItemRenderType.INVENTORY)) return;

        GlStateManager.pushMatrix();
        try {
            // The slot coordinates become the origin, with a fixed depth of 50. No scale is
            // applied here, so any sizing to the slot is left to the adapter.
            GlStateManager.translate(x, y, 50.0F);
            adapter.renderItem(AzItemRendererAdapter.ItemRenderType.INVENTORY, stack);
        } finally {
            GlStateManager.popMatrix();
        }
        ci.cancel();
    }
}
