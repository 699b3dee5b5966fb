// Stand-in for Minecraft's InGameHud: each overlay draws a line into the DrawContext.
package net.minecraft;

public class class_329 {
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
}
