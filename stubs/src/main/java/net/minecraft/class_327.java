// Stand-in for Minecraft's TextRenderer: the draw calls take it, and the stand-in needs no font.
package net.minecraft;

public class class_327 {
}
