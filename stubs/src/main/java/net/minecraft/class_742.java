// Stand-in for Minecraft's AbstractClientPlayerEntity: the FOV multiplier grows while sprinting.
package net.minecraft;

public class class_742 extends class_1309 {
    public boolean sprinting;

    public float method_3118(boolean firstPerson, float fovEffectScale) {
        return 1f + (sprinting ? 0.15f * fovEffectScale : 0f);
    }
}
