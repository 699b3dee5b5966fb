package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the world renderer.
 * <p>
 * No Weather: rain and snow are not drawn.
 */
@Mixin(class_761.class)
public abstract class WorldRendererMixin {

    /**
     * Cancelling at HEAD skips both rain and snow at once; require = 0 tolerates the method being
     * absent.
     */
    @Inject(method = "method_62203", at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onRenderWeather(CallbackInfo ci) {
        if (ModConfig.noWeather) {
            ci.cancel();
        }
    }
}
