// Stand-in for Minecraft's BackgroundRenderer: the fog reaches from the camera to the view distance.
package net.minecraft;

public class class_758 {
    public static class_9958 method_3211(float viewDistance) {
        return new class_9958(0f, viewDistance);
    }
}
