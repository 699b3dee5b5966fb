// Stand-in for Minecraft's MinecraftClient: the window size, the open screen, the options, the
// sound manager and the end of a client tick; no world, player or renderer.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public final int width, height;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    private final class_1144 soundManager = new class_1144();

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    // A new screen is initialised with the window size; null closes the open one.
    public void method_1507(class_437 screen) {
        // Null closes here; without a world Minecraft opens the title screen.
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    // The game runs the end-of-tick listeners last in each tick.
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
