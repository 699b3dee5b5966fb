package dev.focus.veloxclarity.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Empty mixin on the living entity class; it has no injections.
 * FullBright is handled in LightmapTextureManagerMixin.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
}
