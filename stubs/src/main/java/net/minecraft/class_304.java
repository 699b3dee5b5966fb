// Stand-in for Minecraft's KeyBinding: counts the presses of its key, and wasPressed uses one up.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();

    private final int code;
    private int timesPressed;

    /**
     * Translation key, type and category go unused here, unlike Minecraft.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    // The game calls this for a key pressed while no screen is open.
    public static void press(int code) {
        for (class_304 k : ALL) {
            if (k.code == code) {
                k.timesPressed++;
            }
        }
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
