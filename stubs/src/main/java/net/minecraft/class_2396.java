// Stand-in for Minecraft's ParticleType: a named type that is its own effect, as the simple ones are.
package net.minecraft;

public record class_2396(String name) implements class_2394 {
    @Override
    public class_2396 method_10295() {
        return this;
    }
}
