package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_1058;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the in-game overlay renderer to cancel:
 *   • Fire overlay
 *   • Underwater overlay
 * and to lower the fire overlay.
 */
@Mixin(class_4603.class)
public abstract class InGameOverlayRendererMixin {

    /**
     * Cancels the fire overlay.
     */
    @Inject(method = "method_23070",
            at = @At("HEAD"), cancellable = true)
    private static void veloxclarity$onRenderFire(class_4587 matrices,
                                                   class_4597 vertexConsumers,
                                                   class_1058 sprite,
                                                   CallbackInfo ci) {
        // The handler is static because the target is static. Its parameters must mirror the
        // target's in order, followed by the CallbackInfo.
        if (ModConfig.noFireOverlay) {
            ci.cancel();
        }
    }

    /**
     * Low Fire: draws the fire overlay 0.3 lower.
     */
    @Inject(method = "method_23070", at = @At("HEAD"), require = 0)
    private static void veloxclarity$onRenderFireLow(class_4587 matrices, class_4597 vertexConsumers,
                                                     class_1058 sprite, CallbackInfo ci) {
        // Declared after the No Fire handler, so a cancelled fire pushes nothing that would need a pop.
        if (ModConfig.lowFireOverlay) {
            matrices.method_22903();
            matrices.method_46416(0f, -0.3f, 0f);
        }
    }

    /**
     * Low Fire: pops what the HEAD handler pushed, so the matrices are as they were.
     */
    @Inject(method = "method_23070", at = @At("RETURN"), require = 0)
    private static void veloxclarity$onRenderFireLowEnd(class_4587 matrices, class_4597 vertexConsumers,
                                                        class_1058 sprite, CallbackInfo ci) {
        if (ModConfig.lowFireOverlay) {
            matrices.method_22909();
        }
    }

    /**
     * Cancels the underwater overlay.
     */
    @Inject(method = "method_23069",
            at = @At("HEAD"), cancellable = true)
    private static void veloxclarity$onRenderUnderwater(class_310 client,
                                                         class_4587 matrices,
                                                         class_4597 vertexConsumers,
                                                         CallbackInfo ci) {
        // Cancelling at HEAD skips all drawing for this call. The flag is read on every call, so
        // toggling it applies at once.
        if (ModConfig.noUnderwaterOverlay) {
            ci.cancel();
        }
    }
}
