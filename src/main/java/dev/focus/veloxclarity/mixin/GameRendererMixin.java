package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the game renderer.
 * <p>
 * Controls: screen shake (view tilt on hurt) and view bobbing.
 */
@Mixin(class_757.class)
public abstract class GameRendererMixin {

    /**
     * Cancels the view tilt when hurt.
     */
    @Inject(method = "method_3198", at = @At("HEAD"), cancellable = true)
    private void veloxclarity$onTiltView(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        // Either flag suppresses the tilt. Both share this single cancel, so turning only one of
        // them off still leaves the tilt hidden.
        if (ModConfig.noHurtShake || ModConfig.noScreenShake) {
            ci.cancel();
        }
    }

    /**
     * Cancels view bobbing.
     */
    @Inject(method = "method_3186", at = @At("HEAD"), cancellable = true)
    private void veloxclarity$onBob(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole bobbing transform for this call.
        if (ModConfig.noBobbing) {
            ci.cancel();
        }
    }
}
