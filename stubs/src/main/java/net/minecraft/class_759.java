// Stand-in for Minecraft's HeldItemRenderer: a switched item is lowered by its equip progress.
package net.minecraft;

public class class_759 {
    public void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) {
        matrices.method_46416(arm == class_1306.field_6183 ? 0.5f : -0.5f, -0.6f * equipProgress, 0f);
    }
}
