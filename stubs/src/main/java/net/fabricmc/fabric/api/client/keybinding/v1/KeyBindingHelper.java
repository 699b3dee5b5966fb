// Stand-in for Fabric API's KeyBindingHelper: a key binding takes presses from when it is made, and
// there is no controls screen to list it on, so registering hands it back.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        return binding;
    }
}
