// Stand-in for Minecraft's DimensionType: only its ambient light.
package net.minecraft;

public record class_2874(float ambientLight) {
}
