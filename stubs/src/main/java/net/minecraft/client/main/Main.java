// Stand-in for the game's main class, doing the host's part and no more: it creates the client,
// runs the mods' client entrypoints, then reads commands from standard input, one a line, runs one
// client tick after each and prints the frame.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1058;
import net.minecraft.class_1109;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_337;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_702;
import net.minecraft.class_742;
import net.minecraft.class_757;
import net.minecraft.class_758;
import net.minecraft.class_759;
import net.minecraft.class_761;
import net.minecraft.class_765;
import net.minecraft.class_9779;
import net.minecraft.class_9958;

public class Main {
    private static int mouseX, mouseY;

    public static void main(String[] args) throws IOException {
        // The first argument is read as the language code, unlike the game's Main, which parses
        // named options such as --username and takes the language from its saved options.
        class_310 client = start(args.length > 0 ? args[0] : "en_us");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(step(client, line));
        }
    }

    public static class_310 start(String language) {
        class_310 client = new class_310(854, 480);
        client.field_1690.field_1883 = language;
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        return client;
    }

    // Runs one command, then one client tick, and returns the frame drawn after it.
    public static String step(class_310 client, String command) {
        String[] w = command.trim().split("\\s+");
        class_437 screen = client.field_1755;
        switch (w[0]) {
            case "key" -> {
                int code = Integer.parseInt(w[1]);
                if (screen == null) {
                    class_304.press(code);
                } else if (code == 256) {
                    screen.method_25419();
                }
            }
            case "click" -> {
                move(w);
                if (screen != null) {
                    // Only a press of button 0 is sent, with no release, whereas the game sends
                    // the real button and a release as well.
                    screen.method_25402(mouseX, mouseY, 0);
                }
            }
            case "move" -> move(w);
            case "scroll" -> {
                if (screen != null) {
                    screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(w[1]));
                }
            }
            default -> {
                return "unknown command: " + command + "\n";
            }
        }
        // One tick per command, unlike the game, which ticks twenty times a second whether or not
        // input arrives.
        client.tick();

        class_332 ctx = new class_332();
        if (client.field_1755 != null) {
            client.field_1755.method_25394(ctx, mouseX, mouseY, 0f);
        } else {
            gameFrame(client, ctx);
        }
        StringBuilder frame = new StringBuilder();
        ctx.drawn.forEach(line -> frame.append(line).append('\n'));
        for (class_1109 s : client.method_1483().played) {
            frame.append(String.format("sound %s pitch %.1f volume %.2f%n", s.sound().id(), s.pitch(), s.volume()));
        }
        client.method_1483().played.clear();
        return frame.append("--\n").toString();
    }

    // Each hooked call once, as the game makes it on a frame where the player is on fire, under
    // water, in a portal, wearing a pumpkin, freezing, nauseous, hurt and sprinting, looking through a
    // spyglass in rainy fog at a boss, with an effect swirling, a title and a message shown and an
    // enchanted item switched to.
    private static void gameFrame(class_310 client, class_332 ctx) {
        class_742 player = new class_742();
        player.sprinting = true;
        class_329 hud = new class_329();
        hud.method_31977(ctx, class_2960.method_60655("minecraft", "textures/misc/pumpkinblur.png"), 1f);
        hud.method_31977(ctx, class_2960.method_60655("minecraft", "textures/misc/powder_snow_outline.png"), 1f);
        hud.method_1746(ctx, 1f);
        hud.method_61980(ctx, 1f);
        hud.method_1735(ctx, player);
        hud.method_32598(ctx, 1f);
        class_9779 tickCounter = new class_9779();
        hud.method_55803(ctx, tickCounter);
        hud.method_55801(ctx, tickCounter);
        hud.method_55800(ctx, tickCounter);
        new class_337().method_1796(ctx);

        class_4597 consumers = new class_4597();
        class_4603.method_23070(new class_4587(), consumers, new class_1058());
        class_4603.method_23069(client, new class_4587(), consumers);
        new class_761().method_62203(consumers, 1f);
        consumers.drawn.forEach(ctx::draw);

        class_702 particles = new class_702();
        particles.method_3056(class_2398.field_11226, 0, 0, 0, 0, 0, 0);
        particles.method_3056(new class_2396("flame"), 0, 0, 0, 0, 0, 0);
        particles.particles.forEach(p -> ctx.draw("particle " + p.type().name()));

        class_757 renderer = new class_757();
        class_4587 tilt = new class_4587();
        renderer.method_3198(tilt, 1f);
        ctx.draw("hurt tilt " + tilt);
        class_4587 bob = new class_4587();
        renderer.method_3186(bob, 1f);
        ctx.draw("view bob " + bob);
        ctx.draw("fov multiplier " + player.method_3118(true, 1f));
        ctx.draw("brightness of light 0 " + class_765.method_23284(new class_2874(0f), 0));
        class_765 lightmap = new class_765();
        lightmap.darknessEffect = 1f;
        ctx.draw("darkness " + lightmap.method_42597(1f));
        class_9958 fog = class_758.method_3211(192f);
        ctx.draw("fog from " + fog.start() + " to " + fog.end());
        class_1799 item = new class_1799();
        item.enchanted = true;
        ctx.draw("glint " + item.method_7958());
        class_4587 held = new class_4587();
        new class_759().method_3224(held, class_1306.field_6183, 0.5f);
        ctx.draw("held item " + held);
    }

    private static void move(String[] w) {
        mouseX = Integer.parseInt(w[1]);
        mouseY = Integer.parseInt(w[2]);
    }
}
