// Stand-in for Minecraft's GameOptions: only the language code.
package net.minecraft;

public class class_315 {
    public String field_1883 = "en_us";
}
