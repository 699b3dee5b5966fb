/*
 * Checks that the woven mixins change what the game frame prints. frameWith clears every flag,
 * sets at most one by reflection and steps the client with a pointer move to get a frame. The
 * parameterized test needs each effect's text in the all-off frame and missing from the frame with
 * its flag on. The other tests call the woven classes directly for details a frame cannot show:
 * the lowered fire and its matrices, and overlay matching by texture path.
 */
package dev.focus.veloxclarity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.focus.veloxclarity.config.ModConfig;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// The toggles as the woven game stand-in shows them in the start's game frame.
class WeavingTest {
    private static class_310 client;

    @BeforeAll
    static void start() {
        client = Main.start("en_us");
    }

    /**
     * A null flag gives the baseline frame with every flag off.
     */
    private static String frameWith(String flag) throws ReflectiveOperationException {
        ModConfig.setAll(false);
        if (flag != null) {
            ModConfig.class.getField(flag).setBoolean(null, true);
        }
        return Main.step(client, "move 0 0");
    }

    /**
     * noHurtShake and noScreenShake share one effect, so either flag alone must remove the hurt
     * tilt. lowFireOverlay removes the fire at y -0.30 because it draws the fire lower rather than
     * hiding it.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "noPumpkinOverlay    | overlay textures/misc/pumpkinblur.png",
        "noPowderSnowOverlay | overlay textures/misc/powder_snow_outline.png",
        "noPortalOverlay     | portal overlay",
        "noNausea            | nausea overlay",
        "noVignetteOverlay   | vignette",
        "noFireOverlay       | fire at",
        "noUnderwaterOverlay | underwater overlay",
        "noHurtShake         | hurt tilt (0.20",
        "noScreenShake       | hurt tilt (0.20",
        "noBobbing           | view bob (0.05",
        "staticFov           | fov multiplier 1.15",
        "fullBright          | brightness of light 0 0.0",
        "lowFireOverlay      | fire at (0.00, -0.30",
        "noDarkness          | darkness 1.0",
        "noBadParticles      | particle entity_effect",
        "noWeather           | rain and snow",
        "noFog               | fog from 0.0 to 192.0",
        "noEnchantGlint      | glint true",
        "noScoreboard        | scoreboard sidebar",
        "noTitles            | title and subtitle",
        "noActionBar         | action bar message",
        "noBossBar           | boss bar",
        "noSwitchAnim        | held item (0.50, -0.30",
        "noSpyglassOverlay   | spyglass scope",
    })
    void eachToggleHidesItsEffect(String flag, String effect) throws ReflectiveOperationException {
        assertTrue(frameWith(null).contains(effect));
        assertFalse(frameWith(flag).contains(effect));
    }

    @Test
    void lowFireIsDrawnLowerAndLeavesTheMatricesAsTheyWere() {
        ModConfig.setAll(false);
        ModConfig.lowFireOverlay = true;
        // With low fire on, the fire is drawn at y -0.60. The matrices must print the origin
        // afterwards, so whatever shift is pushed for the draw is popped again.
        class_4587 matrices = new class_4587();
        class_4597 consumers = new class_4597();
        class_4603.method_23070(matrices, consumers, new class_1058());
        assertEquals(List.of("fire at (0.00, -0.60, 0.00)"), consumers.drawn);
        assertEquals("(0.00, 0.00, 0.00)", matrices.toString());

        // With noFireOverlay also on, nothing more is drawn, so the list keeps its single entry:
        // hiding wins over lowering.
        ModConfig.noFireOverlay = true;
        class_4603.method_23070(matrices, consumers, new class_1058());
        assertEquals(1, consumers.drawn.size());
        assertEquals("(0.00, 0.00, 0.00)", matrices.toString());
    }

    @Test
    void noBadFxStillAddsOtherParticles() throws ReflectiveOperationException {
        // Only the entity_effect swirl is dropped; a flame in the same frame still appears.
        assertTrue(frameWith("noBadParticles").contains("particle flame"));
    }

    @Test
    void overlaysAreMatchedByTheWordsInTheirPath() {
        class_329 hud = new class_329();
        for (boolean on : new boolean[] {false, true}) {
            // With every flag on, only the spyglass scope is held back. nausea.png is still drawn
            // through this call, so the test expects the path match here to cover the scope but
            // not nausea.
            ModConfig.setAll(on);
            class_332 ctx = new class_332();
            hud.method_31977(ctx, class_2960.method_60655("minecraft", "textures/misc/spyglass_scope.png"), 1f);
            hud.method_31977(ctx, class_2960.method_60655("minecraft", "textures/misc/nausea.png"), 1f);
            assertEquals(on ? List.of("overlay textures/misc/nausea.png")
                    : List.of("overlay textures/misc/spyglass_scope.png", "overlay textures/misc/nausea.png"), ctx.drawn);
        }
    }
}
