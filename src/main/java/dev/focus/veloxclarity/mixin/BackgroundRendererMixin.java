package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_758;
import net.minecraft.class_9958;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the background renderer.
 * <p>
 * No Fog: the fog is the game's own no-fog value.
 */
@Mixin(class_758.class)
public abstract class BackgroundRendererMixin {

    /**
     * require = 0 lets the game start even when method_3211 cannot be found; the toggle then has
     * no effect and nothing fails.
     */
    @Inject(method = "method_3211", at = @At("HEAD"), cancellable = true, require = 0)
    private static void veloxclarity$onApplyFog(CallbackInfoReturnable<class_9958> cir) {
        if (ModConfig.noFog) {
            // Setting a return value at HEAD cancels the method, so the game's own fog is never
            // computed.
            cir.setReturnValue(class_9958.field_53065);
        }
    }
}
