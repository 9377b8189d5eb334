/*
 * Hands held-item drawing inside the Arsenic overlay renderer to a registered item adapter, for
 * both first-person and third-person draws. The HEAD and RETURN hooks on renderItem(float) set and
 * clear a static flag and publish the partial tick through AzRenderTick. Any renderItem3D call
 * made while the flag is set is therefore treated as first person. renderItem3D looks up an
 * adapter for the stack's item and, if it handles the chosen type, draws with it and cancels the
 * original draw. Otherwise the original code runs unchanged.
 */
package mod.azure.azurelib.mixins.client;

import mod.azure.azurelib.platform.mc.Mc;
import mod.azure.azurelib.render.item.AzItemRendererAdapter;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import mod.azure.azurelib.util.client.AzRenderTick;

import net.minecraft.class_127;
import net.minecraft.class_31;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin on StationAPI's Arsenic held-item renderer. Tracks whether the current pass
 * is a first-person render (between {@code renderItem(float)} HEAD/RETURN) and routes the
 * immediate-mode draw to {@link AzItemRendererRegistry} when a matching {@link AzItemRendererAdapter}
 * is found.
 *
 * <p>The target is optional ({@code @Pseudo}, {@code require = 0}), so the injections are
 * skipped when Arsenic is not present.
 */
@Pseudo
@Mixin(targets = "net/modificationstation/stationapi/impl/client/arsenic/renderer/render/ArsenicOverlayRenderer", remap = false)
public abstract class ArsenicOverlayRendererMixin_AzItems {

    /**
     * The flag is static, so every renderer instance shares it. It is true only between the HEAD
     * and RETURN hooks of renderItem(float), so renderItem3D calls made outside that pass see
     * false and use EQUIPPED.
     */
    @Unique
    private static boolean azurelib$firstPerson = false;

    @Inject(method = "renderItem(F)V", at = @At("HEAD"), require = 0, remap = false)
    private void azurelib$beginFirstPerson(float tickDelta, CallbackInfo ci) {
        azurelib$firstPerson = true;
        // The tick is published at the start of the pass, before any nested renderItem3D call, so
        // an adapter drawing during the pass reads the current partial tick.
        AzRenderTick.set(tickDelta);
    }

    @Inject(method = "renderItem(F)V", at = @At("RETURN"), require = 0, remap = false)
    private void azurelib$endFirstPerson(float tickDelta, CallbackInfo ci) {
        azurelib$firstPerson = false;
    }

    @Inject(method = "renderItem3D", at = @At("HEAD"), cancellable = true, require = 0, remap = false)
    private void azurelib$renderAzItem(class_127 entity, class_31 stack, CallbackInfo ci) {
        var adapter = AzItemRendererRegistry.adapterOrNull(Mc.item(stack));
        AzItemRendererAdapter.ItemRenderType type = azurelib$firstPerson
            ? AzItemRendererAdapter.ItemRenderType.EQUIPPED_FIRST_PERSON
            : AzItemRendererAdapter.ItemRenderType.EQUIPPED;
        // With no adapter, or one that declines the type, the method returns without cancelling,
        // so the original draw proceeds.
        if (adapter == null || !adapter.handles(type)) return;
        adapter.renderItem(type, stack);
        ci.cancel();
    }
}
