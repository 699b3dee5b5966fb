/*
 * Tests the config file at config/veloxclarity.json, which all tests share with the static
 * ModConfig flags. start() deletes the file, starts the game and keeps what the start wrote in
 * afterStart. The other tests then write the file by hand, call ModConfig.load() and check both
 * the flags and what ends up on disk.
 */
package dev.focus.veloxclarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.focus.veloxclarity.config.ModConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Path FILE = Path.of("config/veloxclarity.json");
    private static JsonObject afterStart;

    @BeforeAll
    static void start() throws IOException {
        // Deleting first means afterStart holds what the start itself writes, not a file left by
        // an earlier run.
        Files.deleteIfExists(FILE);
        Main.start("en_us");
        afterStart = read();
    }

    private static JsonObject read() throws IOException {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @Test
    void startWritesTheConfigWithEveryKey() throws Exception {
        Field[] flags = ModConfig.class.getFields();
        // getFields lists the public fields, and getBoolean(null) reads them as static booleans,
        // so the test expects 25 static boolean flags and exactly one key for each in the file.
        assertEquals(25, flags.length);
        assertEquals(flags.length, afterStart.size());
        for (Field flag : flags) {
            assertEquals(flag.getBoolean(null), afterStart.get(flag.getName()).getAsBoolean(), flag.getName());
        }
    }

    @Test
    void savedFileIsLoadedBack() throws IOException {
        // The file names only two keys, and the test expects noBobbing, which it leaves out, to
        // read false after the load.
        Files.writeString(FILE, "{\"noFog\": true, \"guiSounds\": false}");
        ModConfig.load();
        assertTrue(ModConfig.noFog);
        assertFalse(ModConfig.guiSounds);
        assertFalse(ModConfig.noBobbing);
    }

    @Test
    void emptyOrMalformedFileLeavesTheValuesAndIsRewritten() throws IOException {
        ModConfig.noBobbing = true;
        // The two inputs are an empty file and JSON cut off inside a value. Each time, noBobbing
        // must stay true and the file must come back with all 25 keys.
        for (String bad : List.of("", "{\"noBobbing\": fals")) {
            Files.writeString(FILE, bad);
            ModConfig.load();
            assertTrue(ModConfig.noBobbing);
            assertEquals(25, read().size());
        }
    }
}
