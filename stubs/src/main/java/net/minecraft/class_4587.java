// Stand-in for Minecraft's MatrixStack: a stack of translations; the top one is in use.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>(List.of(new float[3]));

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22909() {
        stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        float[] t = stack.peek();
        t[0] += x;
        t[1] += y;
        t[2] += z;
    }

    @Override
    public String toString() {
        float[] t = stack.peek();
        return String.format("(%.2f, %.2f, %.2f)", t[0], t[1], t[2]);
    }
}
