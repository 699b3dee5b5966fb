/*
 * Client entry point: on initialization it loads the stored config, then registers a key binding
 * in a mod-specific category and hooks the end of each client tick to open a VeloxScreen when that
 * binding reports a press. The config is loaded before anything else so the static flags hold
 * saved values from the start.
 */
package dev.focus.veloxclarity;

import dev.focus.veloxclarity.config.ModConfig;
import dev.focus.veloxclarity.gui.VeloxScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("null")
public class VeloxClarityClient implements ClientModInitializer {
    public static final String MOD_ID = "veloxclarity";
    public static final String MOD_NAME = "VeloxClarity";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    /**
     * Category built from the mod id as namespace and the path "main", handed to the binding
     * registered below.
     */
    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));
    private static class_304 openGuiKey;

    @Override
    public void onInitializeClient() {
        LOGGER.info("[{}] Initializing...", MOD_NAME);
        ModConfig.load();
        // Key code 66 is the B key
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.veloxclarity.open_gui", class_3675.class_307.field_1668, 66, CATEGORY));

        // Runs after every client tick; the loop keeps calling method_1436 until it returns false,
        // and a new VeloxScreen is set only when field_1755 is null, so nothing opens while it
        // holds a value.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openGuiKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new VeloxScreen());
                }
            }
        });

        LOGGER.info("[{}] Initialized successfully!", MOD_NAME);
    }
}
