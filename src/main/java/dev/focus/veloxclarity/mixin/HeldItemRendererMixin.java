package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Mixin targeting the held item renderer.
 * <p>
 * No Switch: a switched item is not lowered and raised again.
 */
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    /**
     * argsOnly limits the match to parameters, so the float can be picked by type alone only while
     * it stays the method's single float parameter.
     */
    @ModifyVariable(method = "method_3224", at = @At("HEAD"), argsOnly = true, require = 0)
    private float veloxclarity$onEquipOffset(float equipProgress) {
        // The equip progress is read as 0, the offset of an item fully raised.
        return ModConfig.noSwitchAnim ? 0.0f : equipProgress;
    }
}
