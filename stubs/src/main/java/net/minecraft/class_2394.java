// Stand-in for Minecraft's ParticleEffect: what a particle is made from, with its type.
package net.minecraft;

public interface class_2394 {
    class_2396 method_10295();
}
