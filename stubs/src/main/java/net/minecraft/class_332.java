// Stand-in for Minecraft's DrawContext: instead of pixels it keeps a line for each thing drawn, so
// that a frame can be printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void draw(String what) {
        drawn.add(what);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    /**
     * The colour is dropped here; Minecraft draws the text in it.
     */
    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        draw("text [" + text.getString() + "] centred at " + centerX + "," + y);
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        draw("text [" + text.getString() + "] at " + x + "," + y);
    }

    public void method_51438(class_327 renderer, class_2561 text, int x, int y) {
        draw("tooltip [" + text.getString() + "] at " + x + "," + y);
    }
}
