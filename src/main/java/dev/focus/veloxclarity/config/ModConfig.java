/*
 * Holds the feature toggles as public static booleans and persists them as pretty-printed JSON in
 * veloxclarity.json under the loader's config directory. load reads the file into the private Data
 * holder and copies its fields onto the statics by reflection, then always calls save, so a
 * missing file gets created with the current values. save goes the other way, copying the statics
 * into a fresh Data before writing. Every Data field must have a static boolean of the same name,
 * since sync and setAll pair them by name.
 */
package dev.focus.veloxclarity.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.focus.veloxclarity.VeloxClarityClient;

import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("veloxclarity.json");

    /**
     * All flags default to false except guiSounds, and these defaults are what save writes when no
     * file exists yet.
     */
    public static boolean noFireOverlay = false;
    public static boolean lowFireOverlay = false;
    public static boolean noPortalOverlay = false;
    public static boolean noPumpkinOverlay = false;
    public static boolean noPowderSnowOverlay = false;
    public static boolean noUnderwaterOverlay = false;
    public static boolean noVignetteOverlay = false;
    public static boolean noSpyglassOverlay = false;
    public static boolean noHurtShake = false;
    public static boolean noBobbing = false;
    public static boolean staticFov = false;
    public static boolean noNausea = false;
    public static boolean noDarkness = false;
    public static boolean noBadParticles = false;
    public static boolean fullBright = false;
    public static boolean noWeather = false;
    public static boolean noFog = false;
    public static boolean noEnchantGlint = false;

    public static boolean noScoreboard = false;
    public static boolean noBossBar = false;
    public static boolean noTitles = false;
    public static boolean noActionBar = false;
    public static boolean noScreenShake = false;

    public static boolean noSwitchAnim = false;

    public static boolean guiSounds = true;

    public static void load() {
        if (Files.exists(PATH)) {
            try (Reader r = Files.newBufferedReader(PATH)) {
                Data d = GSON.fromJson(r, Data.class);
                // Gson returns null for an empty file, in which case the statics keep their
                // current values.
                if (d != null) {
                    sync(d, true);
                }
            } catch (Exception e) {
                // Malformed JSON or read errors are only logged; the save below still runs and
                // rewrites the file from the current statics.
                VeloxClarityClient.LOGGER.error("Config load", e);
            }
        }
        save();
    }

    public static void save() {
        // The new Data starts with guiSounds true and the rest false, and sync then copies each
        // static value over those defaults.
        Data d = new Data();
        sync(d, false);
        try (Writer w = Files.newBufferedWriter(PATH)) {
            GSON.toJson(d, w);
        } catch (Exception e) {
            VeloxClarityClient.LOGGER.error("Config save", e);
        }
    }

    // Copies matching fields by name between the Data holder and the static flags
    private static void sync(Data d, boolean toStatic) {
        try {
            for (Field f : Data.class.getDeclaredFields()) {
                // getDeclaredField throws if a Data field has no static of that name, and the
                // empty catch then ends the whole copy, so later fields stay unsynced.
                Field sf = ModConfig.class.getDeclaredField(f.getName());
                if (toStatic) {
                    // A JSON key missing from the file leaves the Data default in place, so for
                    // example a file without noFog sets the static noFog to false on load.
                    sf.setBoolean(null, f.getBoolean(d));
                } else {
                    f.setBoolean(d, sf.getBoolean(null));
                }
            }
        } catch (Exception e) {
        }
    }

    public static void setAll(boolean v) {
        try {
            for (Field f : Data.class.getDeclaredFields()) {
                // guiSounds is skipped so toggling everything leaves it unchanged; setAll(true)
                // sets the other 24 flags, including both noFireOverlay and lowFireOverlay, to
                // true.
                if (f.getName().equals("guiSounds")) {
                    continue;
                }
                ModConfig.class.getDeclaredField(f.getName()).setBoolean(null, v);
            }
        } catch (Exception e) {
        }
        // The new values are written at once, even if the loop stopped early on an exception.
        save();
    }

    /**
     * Serialization mirror of the statics: its field names become the JSON keys and drive the
     * reflective copy in both directions.
     */
    private static class Data {
        boolean noFireOverlay, lowFireOverlay, noPortalOverlay, noPumpkinOverlay,
                noPowderSnowOverlay, noUnderwaterOverlay, noVignetteOverlay,
                noSpyglassOverlay, noHurtShake, noBobbing, staticFov, noNausea,
                noDarkness, noBadParticles, fullBright, noWeather, noFog, noEnchantGlint,
                noScoreboard, noBossBar, noTitles, noActionBar, noScreenShake,
                noSwitchAnim;
        /**
         * Defaults to true, so a file lacking this key leaves guiSounds true after load.
         */
        boolean guiSounds = true;
    }
}
