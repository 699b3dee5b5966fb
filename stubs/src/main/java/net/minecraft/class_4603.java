// Stand-in for Minecraft's InGameOverlayRenderer: the fire and underwater overlays, drawn where the
// matrices put them.
package net.minecraft;

public class class_4603 {
    public static void method_23070(class_4587 matrices, class_4597 consumers, class_1058 sprite) {
        matrices.method_22903();
        matrices.method_46416(0f, -0.3f, 0f);
        consumers.drawn.add("fire at " + matrices);
        matrices.method_22909();
    }

    public static void method_23069(class_310 client, class_4587 matrices, class_4597 consumers) {
        consumers.drawn.add("underwater overlay at " + matrices);
    }
}
