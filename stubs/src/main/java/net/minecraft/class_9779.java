// Stand-in for Minecraft's RenderTickCounter: the HUD calls take it, and the stand-in needs no time.
package net.minecraft;

public class class_9779 {
}
