// Stand-in for Minecraft's ItemStack: an enchanted item glints.
package net.minecraft;

public class class_1799 {
    public boolean enchanted;

    public boolean method_7958() {
        // Only the field decides here; Minecraft also checks the glint override component and the
        // item itself.
        return enchanted;
    }
}
