// Stand-in for Minecraft's LightmapTextureManager: a light level's brightness, never darker than
// the dimension's ambient light.
package net.minecraft;

public class class_765 {
    public static float method_23284(class_2874 type, int lightLevel) {
        return Math.max(lightLevel / 15f, type.ambientLight());
    }
}
