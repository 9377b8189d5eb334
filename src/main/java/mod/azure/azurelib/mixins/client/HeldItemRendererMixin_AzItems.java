/*
 * Applies the same routing to the vanilla held-item renderer. method_1860(float) brackets a
 * first-person pass by setting and clearing a static flag and publishing the partial tick to
 * AzRenderTick. method_1862 picks EQUIPPED_FIRST_PERSON or EQUIPPED from that flag and hands the
 * stack to a matching adapter. It cancels the original draw only when the adapter handles that
 * type.
 */
package mod.azure.azurelib.mixins.client;

import mod.azure.azurelib.platform.mc.Mc;
import mod.azure.azurelib.render.item.AzItemRendererAdapter;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import mod.azure.azurelib.util.client.AzRenderTick;

import net.minecraft.class_127;
import net.minecraft.class_31;
import net.minecraft.class_556;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin on {@link class_556} (HeldItemRenderer). Tracks whether the current pass
 * is first-person and routes the immediate-mode draw to {@link AzItemRendererRegistry}.
 */
@Mixin(class_556.class)
public abstract class HeldItemRendererMixin_AzItems {

    /**
     * This flag is separate from the Arsenic mixin's flag, so each renderer tracks its own pass.
     * Because it is static, it is shared by all instances of this renderer.
     */
    @Unique
    private static boolean azurelib$firstPerson = false;

    @Inject(method = "method_1860(F)V", at = @At("HEAD"), require = 0)
    private void azurelib$beginFirstPerson(float tickDelta, CallbackInfo ci) {
        azurelib$firstPerson = true;
        AzRenderTick.set(tickDelta);
    }

    @Inject(method = "method_1860(F)V", at = @At("RETURN"), require = 0)
    private void azurelib$endFirstPerson(float tickDelta, CallbackInfo ci) {
        azurelib$firstPerson = false;
    }

    @Inject(method = "method_1862(Lnet/minecraft/class_127;Lnet/minecraft/class_31;)V", at = @At("HEAD"), cancellable = true, require = 0)
    private void azurelib$renderAzItem(class_127 entity, class_31 stack, CallbackInfo ci) {
        var adapter = AzItemRendererRegistry.adapterOrNull(Mc.item(stack));
        AzItemRendererAdapter.ItemRenderType type = azurelib$firstPerson
            ? AzItemRendererAdapter.ItemRenderType.EQUIPPED_FIRST_PERSON
            : AzItemRendererAdapter.ItemRenderType.EQUIPPED;
        // Returning without cancelling leaves the vanilla drawing in place for items with no
        // adapter or with an unhandled type.
        if (adapter == null || !adapter.handles(type)) return;
        adapter.renderItem(type, stack);
        ci.cancel();
    }
}
