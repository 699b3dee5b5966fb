// Stand-in for Minecraft's Screen: a title, a size and the buttons added to it; render draws the
// buttons, and a click presses the one under the point.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected class_310 field_22787;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        children.clear();
    }

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        for (class_4185 b : children) {
            b.render(ctx);
        }
    }

    public void method_25420(class_332 ctx, int mx, int my, float delta) {
    }

    public boolean method_25401(double mx, double my, double h, double v) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    // A copy is walked, since a press may rebuild the buttons.
    public boolean method_25402(double mx, double my, int button) {
        // Any mouse button presses here; Minecraft's buttons take only the left one.
        for (class_4185 b : List.copyOf(children)) {
            if (b.isMouseOver(mx, my)) {
                b.press();
                return true;
            }
        }
        return false;
    }
}
