/*
 * Builds a settings screen of on/off buttons laid out in two centered columns under category
 * headers. Each button is bound through a getter and setter lambda to a static boolean in
 * ModConfig. The constructor fills items with header strings and FeatureDef entries. rebuild turns
 * that list into buttons for the rows in view, and method_25394 walks the same list twice more to
 * draw headers and tooltips, so all three walks must lay rows out identically. Scrolling changes
 * scroll and calls rebuild, which also recomputes maxScroll. Toggles, bulk buttons and the sound
 * switch each write ModConfig and call ModConfig.save.
 */
package dev.focus.veloxclarity.gui;

import dev.focus.veloxclarity.config.ModConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class VeloxScreen extends class_437 {

    /**
     * Two 180-wide columns with a 6 gap give a 366-pixel grid, which every layout walk centers
     * horizontally.
     */
    private static final int BW = 180, BH = 20, ROW_GAP = 4, COL_GAP = 6, COLS = 2;
    /**
     * HEADER_H is the unscrolled y where content starts and the top cutoff for visibility;
     * FOOTER_H is the band kept clear at the bottom for footer buttons; CAT_H is the height one
     * category header takes.
     */
    private static final int HEADER_H = 52, FOOTER_H = 38, CAT_H = 16;

    /**
     * Pixels the grid is shifted up; subtracted from the starting y in every layout walk and kept
     * within 0..maxScroll by method_25401.
     */
    private int scroll = 0;
    /**
     * Set by rebuild from the laid-out content height; stays 0 when everything fits.
     */
    private int maxScroll = 0;

    /**
     * True only when method_1551's result, its field_1690 and that object's field_1883 are all
     * non-null and the string begins with "ru"; any null yields false, so English text is the
     * fallback.
     */
    private static boolean ru() {
        var c = class_310.method_1551();
        return c != null && c.field_1690 != null && c.field_1690.field_1883 != null
                && c.field_1690.field_1883.startsWith("ru");
    }

    /**
     * Ordered layout source: a String starts a new category with that header, and any other entry
     * is a FeatureDef for one toggle, which is why every walk tests instanceof String first.
     */
    private final List<Object> items = new ArrayList<>();

    public VeloxScreen() {
        super(class_2561.method_43470("VeloxClarity"));
        // Language is read once here, so headers keep the language in force at construction, while
        // button labels and tooltips re-check ru() on each rebuild and draw.
        var r = ru();

        items.add(r ? "▸ Оверлеи" : "▸ Overlays");
        add(r, "Без огня",         "No Fire",             "Убирает оверлей огня от 1-го лица",      "Hides first-person fire overlay",     () -> ModConfig.noFireOverlay,             v -> ModConfig.noFireOverlay = v);
        add(r, "Низкий огонь",     "Low Fire",            "Опускает огонь ниже",                    "Lowers fire position on screen",      () -> ModConfig.lowFireOverlay,            v -> ModConfig.lowFireOverlay = v);
        add(r, "Без портала",      "No Portal",           "Убирает эффект портала",                 "Hides nether portal overlay",         () -> ModConfig.noPortalOverlay,           v -> ModConfig.noPortalOverlay = v);
        add(r, "Без тыквы",        "No Pumpkin",          "Убирает оверлей тыквы",                  "Hides carved pumpkin overlay",        () -> ModConfig.noPumpkinOverlay,          v -> ModConfig.noPumpkinOverlay = v);
        add(r, "Без снега",        "No Snow",             "Убирает заморозку",                      "Hides freeze vignette",               () -> ModConfig.noPowderSnowOverlay,       v -> ModConfig.noPowderSnowOverlay = v);
        add(r, "Без подводного",   "No Underwater",       "Убирает подводное искажение",            "Hides underwater overlay",            () -> ModConfig.noUnderwaterOverlay,       v -> ModConfig.noUnderwaterOverlay = v);
        add(r, "Без виньетки",     "No Vignette",         "Убирает затемнение краёв",               "Hides dark edges vignette",           () -> ModConfig.noVignetteOverlay,         v -> ModConfig.noVignetteOverlay = v);
        add(r, "Без подзорной",    "No Spyglass",         "Убирает рамку трубы",                    "Hides spyglass scope overlay",        () -> ModConfig.noSpyglassOverlay,         v -> ModConfig.noSpyglassOverlay = v);

        items.add(r ? "▸ Камера" : "▸ Camera");
        add(r, "Без тряски",       "No Hurt Shake",       "Отключает наклон при уроне",             "No camera tilt on damage",            () -> ModConfig.noHurtShake,               v -> ModConfig.noHurtShake = v);
        add(r, "Без качания",      "No Bobbing",          "Убирает качание камеры",                 "No view bobbing while walking",       () -> ModConfig.noBobbing,                 v -> ModConfig.noBobbing = v);
        add(r, "Статичный FOV",    "Static FOV",          "FOV не меняется",                        "FOV stays fixed always",              () -> ModConfig.staticFov,                 v -> ModConfig.staticFov = v);

        items.add(r ? "▸ Эффекты" : "▸ Effects");
        add(r, "Без тошноты",      "No Nausea",           "Убирает искажение Nausea",               "No nausea screen warp",               () -> ModConfig.noNausea,                  v -> ModConfig.noNausea = v);
        add(r, "Без темноты",      "No Darkness",         "Подавляет Darkness",                     "Suppresses Darkness dimming",         () -> ModConfig.noDarkness,                v -> ModConfig.noDarkness = v);
        add(r, "Без частиц",       "No Bad FX",           "Скрывает плохие частицы",               "Hides bad effect particles",          () -> ModConfig.noBadParticles,            v -> ModConfig.noBadParticles = v);

        items.add(r ? "▸ Визуал" : "▸ Visual");
        add(r, "Полн. яркость",    "FullBright",          "Макс. яркость везде",                    "Max brightness everywhere",           () -> ModConfig.fullBright,                v -> ModConfig.fullBright = v);
        add(r, "Без погоды",       "No Weather",          "Скрывает дождь/снег",                    "Hides rain and snow",                 () -> ModConfig.noWeather,                 v -> ModConfig.noWeather = v);
        add(r, "Без тумана",       "No Fog",              "Убирает туман",                          "Removes distance fog",                () -> ModConfig.noFog,                     v -> ModConfig.noFog = v);
        add(r, "Без блеска",       "No Glint",            "Без блеска чар",                         "No enchantment glint on items",       () -> ModConfig.noEnchantGlint,            v -> ModConfig.noEnchantGlint = v);

        items.add(r ? "▸ Интерфейс" : "▸ HUD");
        add(r, "Без таблицы",      "No Scoreboard",       "Скрывает счёт сбоку",                   "Hides sidebar scoreboard",            () -> ModConfig.noScoreboard,              v -> ModConfig.noScoreboard = v);
        add(r, "Без босс-бара",    "No Boss Bar",         "Скрывает HP босса",                      "Hides boss health bar",               () -> ModConfig.noBossBar,                 v -> ModConfig.noBossBar = v);
        add(r, "Без титулов",      "No Titles",           "Скрывает большие надписи",              "Hides big title text",                () -> ModConfig.noTitles,                  v -> ModConfig.noTitles = v);
        add(r, "Без сообщ.",       "No Action Bar",       "Скрывает текст над хотбаром",           "Hides text above hotbar",             () -> ModConfig.noActionBar,               v -> ModConfig.noActionBar = v);

        items.add(r ? "▸ Прочее" : "▸ Misc");
        add(r, "Без тряски экр.",  "No Shake",            "Убирает тряску экрана",                  "Removes all screen shake",            () -> ModConfig.noScreenShake,             v -> ModConfig.noScreenShake = v);
        add(r, "Без аним. смены",  "No Switch",           "Без анимации смены предмета",            "No item switch animation",            () -> ModConfig.noSwitchAnim,              v -> ModConfig.noSwitchAnim = v);
    }

    /**
     * The getter and setter lambdas let a button read and flip one specific static ModConfig field
     * without the screen naming it.
     */
    private void add(boolean r, String ru, String en, String tipRu, String tipEn,
                     BooleanSupplier g, Consumer<Boolean> s) {
        items.add(new FeatureDef(en, ru, tipEn, tipRu, g, s));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Buttons are created from the current field_22789 and field_22790, which rebuild reads
        // for centering and clipping.
        rebuild();
    }

    private void rebuild() {
        method_37067();
        var r = ru();

        int tw = COLS * BW + (COLS - 1) * COL_GAP;
        // Example: with field_22789 at 854, tw is 366 and lx is 244, so the right column starts at
        // 244 + 186 = 430.
        int lx = (field_22789 - tw) / 2;
        int y = HEADER_H - scroll;

        int colCounter = 0;

        for (Object item : items) {
            if (item instanceof String) {
                // A header always begins a fresh row: if the previous category ended with a lone
                // left-column button, that row's 24 pixels are added first, then CAT_H, and the
                // column count restarts.
                if (colCounter % COLS != 0) { y += BH + ROW_GAP; colCounter = 0; }
                y += CAT_H; colCounter = 0;
                continue;
            }

            int col = colCounter % COLS;
            int bx = lx + col * (BW + COL_GAP);

            // Only rows whose bottom is below y 50 and whose top is above the footer band get a
            // button, so scrolled-off rows have nothing clickable.
            if (y + BH > HEADER_H - 2 && y < field_22790 - FOOTER_H) {
                var fd = (FeatureDef) item;
                String label = r ? fd.nameRu() : fd.nameEn();
                boolean val = fd.getter().getAsBoolean();

                method_37063(class_4185.method_46430(bt(label, val), b -> {
                    // Reads the live value instead of the captured val, so the flip is correct
                    // even if the field changed since this button was made; the button is
                    // relabeled in place rather than rebuilt, then the config is saved at once.
                    boolean nv = !fd.getter().getAsBoolean();
                    fd.setter().accept(nv);
                    b.method_25355(bt(r ? fd.nameRu() : fd.nameEn(), nv));
                    playSound(nv);
                    ModConfig.save();
                }).method_46434(bx, y, BW, BH).method_46431());
            }

            colCounter++;
            // The row advances only after a right-hand button; a category of 3 fills one row and
            // leaves colCounter at 3, which the next header or the step below closes.
            if (colCounter % COLS == 0) y += BH + ROW_GAP;
        }
        // Closes a trailing half row so y ends at the bottom of the content.
        if (colCounter % COLS != 0) y += BH + ROW_GAP;

        // Adding scroll back gives the unscrolled bottom: six headers and thirteen rows give 52 +
        // 96 + 312 = 460, so with field_22790 at 480 the visible bottom is 442 and maxScroll is
        // 18.
        maxScroll = Math.max(0, y + scroll - (field_22790 - FOOTER_H));

        int footY = field_22790 - FOOTER_H + 6;
        // halfW is (366 - 6) / 2 = 180, so the two footer buttons line up with the two columns.
        int halfW = (tw - COL_GAP) / 2;

        // Bulk buttons rebuild rather than relabel, since every feature button's text would
        // otherwise still show the old state.
        method_37063(class_4185.method_46430(
                class_2561.method_43470(r ? "✔ Включить все" : "✔ Enable All").method_27692(class_124.field_1060),
                b -> { ModConfig.setAll(true);  playSound(true);  rebuild(); }
        ).method_46434(lx, footY, halfW, BH).method_46431());

        method_37063(class_4185.method_46430(
                class_2561.method_43470(r ? "✖ Выключить все" : "✖ Disable All").method_27692(class_124.field_1061),
                b -> { ModConfig.setAll(false); playSound(false); rebuild(); }
        ).method_46434(lx + halfW + COL_GAP, footY, halfW, BH).method_46431());

        class_124 sc = ModConfig.guiSounds ? class_124.field_1060 : class_124.field_1061;
        // Sound switch in the top-right corner; it relabels itself to ♫ or ✕ and does not call
        // playSound.
        method_37063(class_4185.method_46430(
                class_2561.method_43470(ModConfig.guiSounds ? "♫" : "✕").method_27695(sc, class_124.field_1067),
                b -> { ModConfig.guiSounds = !ModConfig.guiSounds;
                    b.method_25355(class_2561.method_43470(ModConfig.guiSounds ? "♫" : "✕")
                            .method_27695(ModConfig.guiSounds ? class_124.field_1060 : class_124.field_1061, class_124.field_1067));
                    ModConfig.save(); }
        ).method_46434(field_22789 - 24, 4, 20, 20).method_46431());
    }

    private class_2561 bt(String name, boolean on) {
        // Name followed by a filled dot in field_1060 when on, or a hollow dot in field_1063 when
        // off.
        class_124 c = on ? class_124.field_1060 : class_124.field_1063;
        return class_2561.method_43470(name).method_27692(class_124.field_1068)
                .method_10852(class_2561.method_43470(on ? "  ●" : "  ○").method_27695(c, class_124.field_1067));
    }

    private void playSound(boolean on) {
        // Silent when the guiSounds switch is off or field_22787 is null.
        if (!ModConfig.guiSounds || field_22787 == null) return;
        class_3414 snd = on ? class_3417.field_14793.comp_349()
                : class_3417.field_14624.comp_349();
        // Enabling and disabling use different sounds and pass 1.8 versus 0.6 as the second
        // argument, with 0.35 as the third, so the two actions sound distinct.
        field_22787.method_1483().method_4873(
                class_1109.method_4757(snd, on ? 1.8f : 0.6f, 0.35f));
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        // Semi-transparent dark fill over the whole area, drawn first so everything else sits on
        // top.
        ctx.method_25294(0, 0, field_22789, field_22790, 0xC0080808);

        var r = ru();
        ctx.method_27534(field_22793,
                class_2561.method_43470("VeloxClarity").method_27695(class_124.field_1075, class_124.field_1067),
                field_22789 / 2, 8, 0xFFFFFF);
        ctx.method_27534(field_22793,
                class_2561.method_43470("v1.0.0 • Fabric 1.21.11 • Arden").method_27692(class_124.field_1063),
                field_22789 / 2, 22, 0x555555);

        int tw = COLS * BW + (COLS - 1) * COL_GAP;
        int lx = (field_22789 - tw) / 2;

        // One-pixel separator 16 pixels above where content starts.
        ctx.method_25294(lx, HEADER_H - 16, lx + tw, HEADER_H - 15, 0x25FFFFFF);

        int y = HEADER_H - scroll;
        int colCounter = 0;

        // Draw category labels
        for (Object item : items) {
            // Same layout walk as rebuild so each header lands directly above its buttons; feature
            // items only advance the counters here.
            if (item instanceof String catLabel) {
                if (colCounter % COLS != 0) { y += BH + ROW_GAP; colCounter = 0; }
                int labelY = y + 4;
                // Header text sits 4 pixels into its CAT_H band and is drawn only while between y
                // 42 and the footer band.
                if (labelY > HEADER_H - 10 && labelY < field_22790 - FOOTER_H) {
                    ctx.method_27535(field_22793,
                            class_2561.method_43470(catLabel).method_27692(class_124.field_1065),
                            lx + 2, labelY, 0xFFAA00);
                }
                y += CAT_H; colCounter = 0;
                continue;
            }
            colCounter++;
            if (colCounter % COLS == 0) y += BH + ROW_GAP;
        }

        // Now draw buttons (Minecraft widgets handle their own drawing)
        super.method_25394(ctx, mx, my, delta);

        // Footer separator line
        int footY = field_22790 - FOOTER_H;
        ctx.method_25294(lx, footY, lx + tw, footY + 1, 0x25FFFFFF);

        // Re-iterate for hover + tooltip
        y = HEADER_H - scroll;
        colCounter = 0;
        for (Object item : items) {
            if (item instanceof String) {
                if (colCounter % COLS != 0) { y += BH + ROW_GAP; colCounter = 0; }
                y += CAT_H; colCounter = 0;
                continue;
            }

            int col = colCounter % COLS;
            int bx = lx + col * (BW + COL_GAP);

            // The hit test includes both edges and repeats rebuild's visibility test, so tooltips
            // appear only over rows that have a button.
            if (mx >= bx && mx <= bx + BW && my >= y && my <= y + BH
                    && y + BH > HEADER_H - 2 && y < field_22790 - FOOTER_H) {
                // Feature description as tooltip
                var fd = (FeatureDef) item;
                String tip = r ? fd.tipRu() : fd.tipEn();
                ctx.method_51438(field_22793,
                        class_2561.method_43470(tip).method_27692(class_124.field_1080), mx, my);
            }

            colCounter++;
            if (colCounter % COLS == 0) y += BH + ROW_GAP;
        }
    }

    /**
     * Overridden with an empty body; the backdrop comes from the fill at the start of
     * method_25394.
     */
    @Override
    public void method_25420(class_332 ctx, int mx, int my, float d) {}

    @Override
    public boolean method_25401(double mx, double my, double h, double v) {
        // Each unit of v moves 20 pixels, and positive v scrolls toward the top; clamping keeps
        // 0..maxScroll, so v = -1 at scroll 10 with maxScroll 18 gives 18.
        scroll -= (int)(v * 20);
        scroll = Math.max(0, Math.min(scroll, maxScroll));
        // Rebuild is required because button positions and which rows get buttons both depend on
        // scroll.
        rebuild();
        return true;
    }

    /**
     * Saves once more on close, after the per-click saves, before handing off to the parent.
     */
    @Override public void method_25419() { ModConfig.save(); super.method_25419(); }
}
