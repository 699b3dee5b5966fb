package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the particle manager.
 * <p>
 * No Bad FX: status effect swirls are not added.
 */
@Mixin(class_702.class)
public abstract class ParticleManagerMixin {

    /**
     * The parameters before the callback must be the target's, in the same order and types, or
     * Mixin rejects the handler.
     */
    @Inject(method = "method_3056", at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onAddParticle(class_2394 parameters, double x, double y, double z,
                                            double velocityX, double velocityY, double velocityZ,
                                            CallbackInfoReturnable<class_703> cir) {
        // Only the swirl is dropped; every other particle is added as usual.
        if (ModConfig.noBadParticles && parameters.method_10295() == class_2398.field_11226) {
            // Returning null at HEAD skips creating the particle, so nothing is added for the
            // swirl.
            cir.setReturnValue(null);
        }
    }
}
