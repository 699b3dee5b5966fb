// Stand-in for Minecraft's InGameHud: each overlay draws a line into the DrawContext.
package net.minecraft;

public class class_329 {
    /**
     * The opacity argument is ignored here, while the game blends the overlay texture at that
     * opacity.
     */
    public void method_31977(class_332 ctx, class_2960 texture, float opacity) {
        ctx.draw("overlay " + texture.method_12832());
    }

    public void method_1746(class_332 ctx, float strength) {
        ctx.draw("portal overlay");
    }

    public void method_61980(class_332 ctx, float strength) {
        ctx.draw("nausea overlay");
    }

    public void method_1735(class_332 ctx, class_1297 entity) {
        ctx.draw("vignette");
    }

    public void method_32598(class_332 ctx, float scale) {
        ctx.draw("spyglass scope");
    }

    public void method_55803(class_332 ctx, class_9779 tickCounter) {
        ctx.draw("scoreboard sidebar");
    }

    public void method_55801(class_332 ctx, class_9779 tickCounter) {
        ctx.draw("title and subtitle");
    }

    public void method_55800(class_332 ctx, class_9779 tickCounter) {
        ctx.draw("action bar message");
    }
}
