// Stand-in for Minecraft's ParticleTypes: the swirl that status effects give off.
package net.minecraft;

public class class_2398 {
    public static final class_2396 field_11226 = new class_2396("entity_effect");
}
