// Stand-in for Minecraft's GameRenderer: the hurt tilt and the walking bob move the matrices.
package net.minecraft;

public class class_757 {
    public void method_3198(class_4587 matrices, float tickDelta) {
        matrices.method_46416(0.2f * tickDelta, 0f, 0f);
    }

    public void method_3186(class_4587 matrices, float tickDelta) {
        matrices.method_46416(0.05f * tickDelta, -0.1f * tickDelta, 0f);
    }
}
