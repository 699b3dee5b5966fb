// Stand-in for Minecraft's Particle: only its type.
package net.minecraft;

public record class_703(class_2396 type) {
}
