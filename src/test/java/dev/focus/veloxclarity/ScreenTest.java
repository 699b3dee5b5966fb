/*
 * Drives the config screen through Main.step commands ("key", "click", "move", "scroll") and
 * checks the text frame each step returns, the ModConfig flags and the saved file. One client is
 * started for the whole class. reset() runs before each test: it closes any screen, sets en_us,
 * clears every flag but turns GUI sounds on, and puts the pointer at 0,0, so no test sees the
 * state another one left.
 */
package dev.focus.veloxclarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.focus.veloxclarity.config.ModConfig;
import dev.focus.veloxclarity.gui.VeloxScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The game as the start runs it: B opens the screen, and clicks, moves and the wheel use it.
class ScreenTest {
    private static class_310 client;

    @BeforeAll
    static void start() {
        client = Main.start("en_us");
    }

    @BeforeEach
    void reset() {
        client.method_1507(null);
        client.field_1690.field_1883 = "en_us";
        ModConfig.setAll(false);
        ModConfig.guiSounds = true;
        send("move 0 0");
    }

    private static String send(String command) {
        return Main.step(client, command);
    }

    private static String saved() throws IOException {
        return Files.readString(Path.of("config/veloxclarity.json"));
    }

    @Test
    void bOpensTheScreenOnlyWhenNoneIsOpen() {
        // As the test names and class comment have it, 66 is the key code of B and 256 that of
        // Escape.
        send("key 66");
        class_437 screen = client.field_1755;
        assertInstanceOf(VeloxScreen.class, screen);
        // A press that reaches the binding while a screen is open is used up without a new screen.
        class_304.press(66);
        // The tick is where the binding's counted press is read, so without it the press would not
        // be tried at all.
        client.tick();
        assertSame(screen, client.field_1755);
        send("key 256");
        client.tick();
        assertNull(client.field_1755);
    }

    @Test
    void toggleClickFlipsFlagLabelPlaysSoundAndSaves() throws IOException {
        send("key 66");
        // At 250,70 is the first toggle, No Fire. A filled dot marks it on and a hollow dot marks
        // it off. Switching it on plays a pling at pitch 1.8 and switching it off plays a bass at
        // pitch 0.6, both at volume 0.35, and each click saves at once.
        String frame = send("click 250 70");
        assertTrue(ModConfig.noFireOverlay);
        assertTrue(frame.contains("button [No Fire  ●]"), frame);
        assertTrue(frame.contains("sound minecraft:block.note_block.pling pitch 1.8 volume 0.35"), frame);
        assertTrue(saved().contains("\"noFireOverlay\": true"));

        frame = send("click 250 70");
        assertFalse(ModConfig.noFireOverlay);
        assertTrue(frame.contains("button [No Fire  ○]"), frame);
        assertTrue(frame.contains("sound minecraft:block.note_block.bass pitch 0.6 volume 0.35"), frame);
        assertTrue(saved().contains("\"noFireOverlay\": false"));
    }

    @Test
    void enableAndDisableAllLeaveGuiSoundsAlone() {
        ModConfig.guiSounds = false;
        send("key 66");
        // 250,460 is Enable All and 440,460 is Disable All. Splitting with limit -1 keeps the
        // trailing empty piece, so the count is pieces minus one: "a●b●" gives 3 pieces, so 2
        // dots. 24 dots means every flag but guiSounds, whose value the click leaves as it was.
        String frame = send("click 250 460");
        assertEquals(24, frame.split("●", -1).length - 1, frame);
        assertFalse(ModConfig.guiSounds);

        ModConfig.guiSounds = true;
        frame = send("click 440 460");
        assertEquals(24, frame.split("○", -1).length - 1, frame);
        assertTrue(ModConfig.guiSounds);
    }

    @Test
    void soundButtonSwitchesTheSoundOffAndOn() throws IOException {
        send("key 66");
        // 835,10 is the sound button: ✕ shows sounds off, ♫ shows them on. With sounds off, a
        // toggle click prints no sound line.
        assertTrue(send("click 835 10").contains("button [✕]"));
        assertFalse(ModConfig.guiSounds);
        assertFalse(send("click 250 70").contains("sound "));

        assertTrue(send("click 835 10").contains("button [♫]"));
        assertTrue(ModConfig.guiSounds);
        assertTrue(saved().contains("\"guiSounds\": true"));
        assertTrue(send("click 250 70").contains("sound "));
    }

    @Test
    void wheelScrollsWithinBoundsAndRowsOutsideTheBandGetNoButton() {
        send("key 66");
        // A shorter window, as on a resize, so that the list no longer fits.
        client.field_1755.method_25423(client, 854, 300);
        // Scrolling down by 3 moves No Fire out of the visible band, so it gets no button at all,
        // and No Portal becomes the top row at y 32.
        String frame = send("scroll -3");
        assertFalse(frame.contains("[No Fire"), frame);
        assertTrue(frame.contains("button [No Portal  ○] at 244,32"), frame);

        // Scrolling 20 either way goes past the ends and is clamped. Down, the last row, No
        // Switch, ends at 430,238. Up, the list returns to the top, with No Fire at 244,68.
        assertTrue(send("scroll -20").contains("button [No Switch  ○] at 430,238"));
        assertTrue(send("scroll 20").contains("button [No Fire  ○] at 244,68"));
    }

    @Test
    void hoveredToggleShowsItsTip() {
        send("key 66");
        // The tip is drawn at the pointer position. At 5,5 no toggle is hovered, so the frame has
        // no tooltip.
        assertTrue(send("move 250 70").contains("tooltip [Hides first-person fire overlay] at 250,70"));
        assertFalse(send("move 5 5").contains("tooltip"));
    }

    @Test
    void russianLanguageGivesRussianLabels() {
        // The language is set before the screen opens, and both the labels and the tips come out
        // in ru_ru.
        client.field_1690.field_1883 = "ru_ru";
        String frame = send("key 66");
        assertTrue(frame.contains("button [Без огня  ○]") && frame.contains("[▸ Оверлеи]"), frame);
        assertTrue(send("move 250 70").contains("tooltip [Убирает оверлей огня от 1-го лица]"));
    }

    @Test
    void escapeClosesTheScreenAndSaves() throws IOException {
        send("key 66");
        // The flag is set directly, not by a click, so only closing the screen can have written it
        // to the file.
        ModConfig.noFog = true;
        send("key 256");
        assertNull(client.field_1755);
        assertTrue(saved().contains("\"noFog\": true"));
    }
}
