// Stand-in for Minecraft's BossBarHud: the boss bar is drawn as a line.
package net.minecraft;

public class class_337 {
    public void method_1796(class_332 ctx) {
        ctx.draw("boss bar");
    }
}
