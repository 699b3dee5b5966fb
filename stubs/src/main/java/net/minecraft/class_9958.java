// Stand-in for Minecraft's Fog: where it starts and ends; the no-fog value starts beyond any distance.
package net.minecraft;

public record class_9958(float start, float end) {
    public static final class_9958 field_53065 = new class_9958(Float.MAX_VALUE, 0f);
}
