// Stand-in for Minecraft's WorldRenderer: the weather is drawn as a line.
package net.minecraft;

public class class_761 {
    public void method_62203(class_4597 consumers, float tickDelta) {
        consumers.drawn.add("rain and snow");
    }
}
