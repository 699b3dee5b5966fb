package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the client player entity.
 * <p>
 * Static FOV: forces the FOV multiplier to 1.0.
 */
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin {

    @Inject(method = "method_3118", at = @At("HEAD"), cancellable = true)
    private void veloxclarity$onGetFov(CallbackInfoReturnable<Float> cir) {
        // Injected at HEAD, so setting a return value skips the original body. With the flag off,
        // the normal multiplier is computed.
        if (ModConfig.staticFov) {
            cir.setReturnValue(1.0f);
        }
    }
}
