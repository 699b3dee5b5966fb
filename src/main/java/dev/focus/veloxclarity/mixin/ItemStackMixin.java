package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin targeting the item stack.
 * <p>
 * No Glint: no item glints, enchanted or not.
 */
@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    /**
     * Forcing false at HEAD also skips the game's own check, so every item stays plain, enchanted
     * or not, while the flag is on.
     */
    @Inject(method = "method_7958", at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onHasGlint(CallbackInfoReturnable<Boolean> cir) {
        if (ModConfig.noEnchantGlint) {
            cir.setReturnValue(false);
        }
    }
}
