package dev.focus.veloxclarity.mixin;

import dev.focus.veloxclarity.config.ModConfig;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin targeting the in-game HUD to cancel:
 *   • Pumpkin head blur overlay (overlay with "pumpkinblur" texture)
 *   • Powder snow frost overlay
 *   • Spyglass overlay
 *   • Nausea effect
 *   • Portal overlay
 *   • Vignette overlay
 *   • Spyglass scope, scoreboard sidebar, titles and action bar message
 */
@Mixin(class_329.class)
public abstract class InGameHudMixin {

    /**
     * Cancel custom overlay textures like pumpkin blur, powder snow vignette,
     * spyglass, etc.
     */
    @Inject(method = "method_31977(Lnet/minecraft/class_332;Lnet/minecraft/class_2960;F)V",
            at = @At("HEAD"), cancellable = true)
    private void veloxclarity$onRenderOverlay(class_332 context, class_2960 texture,
                                               float opacity, CallbackInfo ci) {
        // Matching is by substring on the texture path, so any overlay whose path contains one of
        // these words is hidden, not just one exact file.
        String path = texture.method_12832();

        // Each match cancels and returns at once. A path that matches no enabled rule is drawn
        // unchanged.
        if (ModConfig.noPumpkinOverlay && path.contains("pumpkinblur")) {
            ci.cancel();
            return;
        }
        if (ModConfig.noPowderSnowOverlay && path.contains("powder_snow")) {
            ci.cancel();
            return;
        }
        if (ModConfig.noSpyglassOverlay && path.contains("spyglass")) {
            ci.cancel();
            return;
        }
    }

    /**
     * Cancel Nether portal overlay.
     */
    @Inject(method = "method_1746(Lnet/minecraft/class_332;F)V",
            at = @At("HEAD"), cancellable = true)
    private void veloxclarity$onPortal(class_332 context, float tickDelta, CallbackInfo ci) {
        if (ModConfig.noPortalOverlay) {
            ci.cancel();
        }
    }

    /**
     * Cancel nausea overlay.
     */
    @Inject(method = "method_61980(Lnet/minecraft/class_332;F)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onNausea(class_332 context, float tickDelta, CallbackInfo ci) {
        // With require = 0, the injection is skipped without a load error if this target method is
        // absent, and the flag then has no effect.
        if (ModConfig.noNausea) {
            ci.cancel();
        }
    }

    /**
     * Cancel vignette.
     */
    @Inject(method = "method_1735(Lnet/minecraft/class_332;Lnet/minecraft/class_1297;)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onVignette(class_332 context, class_1297 entity, CallbackInfo ci) {
        // Also optional via require = 0, so this toggle may silently do nothing.
        if (ModConfig.noVignetteOverlay) {
            ci.cancel();
        }
    }

    /**
     * Cancel the spyglass scope, which the game draws here rather than through method_31977.
     */
    @Inject(method = "method_32598(Lnet/minecraft/class_332;F)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onSpyglass(class_332 context, float scale, CallbackInfo ci) {
        if (ModConfig.noSpyglassOverlay) {
            ci.cancel();
        }
    }

    /**
     * Cancel the scoreboard sidebar.
     */
    @Inject(method = "method_55803(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onScoreboard(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (ModConfig.noScoreboard) {
            ci.cancel();
        }
    }

    /**
     * Cancel the title and subtitle.
     */
    @Inject(method = "method_55801(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onTitles(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (ModConfig.noTitles) {
            ci.cancel();
        }
    }

    /**
     * Cancel the action bar message above the hotbar.
     */
    @Inject(method = "method_55800(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V",
            at = @At("HEAD"), cancellable = true, require = 0)
    private void veloxclarity$onActionBar(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        if (ModConfig.noActionBar) {
            ci.cancel();
        }
    }
}
