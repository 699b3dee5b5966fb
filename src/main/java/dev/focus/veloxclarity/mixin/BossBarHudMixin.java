package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_337;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the boss bar HUD.
 * <p>
 * No Boss Bar: the boss health bars are not drawn.
 */
@Mixin(class_337.class)
public abstract class BossBarHudMixin {

    /**
     * Cancelling at HEAD skips the whole render, so no boss bar is drawn; require = 0 keeps the
     * game running if the method is missing.
     */
    @Inject(method = "method_1796", at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onRender(CallbackInfo ci) {
        if (ModConfig.noBossBar) {
            ci.cancel();
        }
    }
}
