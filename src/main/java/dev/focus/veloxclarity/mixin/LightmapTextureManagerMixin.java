package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_2874;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the lightmap texture manager.
 * <p>
 * Full Bright: forces the brightness for every light level to 1.0.
 * No Darkness: the darkness effect dims nothing.
 */
@Mixin(class_765.class)
public abstract class LightmapTextureManagerMixin {

    @Inject(method = "method_23284", at = @At("HEAD"), cancellable = true)
    private static void veloxclarity$onGetBrightness(class_2874 dimensionType, int lightLevel,
                                                      CallbackInfoReturnable<Float> cir) {
        // Returns 1.0 regardless of dimensionType and lightLevel, so every level renders equally
        // bright. The original computation is skipped entirely while the flag is on.
        if (ModConfig.fullBright) {
            // 1.0f = maximum brightness
            cir.setReturnValue(1.0f);
        }
    }

    @Inject(method = "method_42597", at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onGetDarknessFactor(float delta, CallbackInfoReturnable<Float> cir) {
        if (ModConfig.noDarkness) {
            cir.setReturnValue(0.0f);
        }
    }
}
