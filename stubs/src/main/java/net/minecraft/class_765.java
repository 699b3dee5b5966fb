// Stand-in for Minecraft's LightmapTextureManager: a light level's brightness, never darker than
// the dimension's ambient light; and the darkness effect's dimming, held at its strength.
package net.minecraft;

public class class_765 {
    public float darknessEffect;

    public static float method_23284(class_2874 type, int lightLevel) {
        // A plain maximum here; Minecraft lerps the curved level up by ambient light.
        return Math.max(lightLevel / 15f, type.ambientLight());
    }

    public float method_42597(float delta) {
        return darknessEffect;
    }
}
