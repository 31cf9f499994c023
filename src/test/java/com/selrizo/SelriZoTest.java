package com.selrizo;

import static org.junit.jupiter.api.Assertions.*;

import com.selrizo.api.*;
import com.selrizo.client.screen.ModMenuIntegration;
import com.selrizo.client.util.DamageCalculator;
import com.selrizo.config.ModConfig;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class SelriZoTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("selrizo.json");
    private static final class_1657 PLAYER = new class_1657();
    private static final Object2IntArrayMap<class_6880<class_1887>> ENCHANTMENTS = new Object2IntArrayMap<>();

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        new SelriZo().onInitializeClient();
        class_310.method_1551().field_1724 = PLAYER;
    }

    @BeforeEach
    void defaults() {
        ModConfig.modEnabled = ModConfig.soundEnabled = true;
        ModConfig.position = HudPosition.CROSSHAIR;
        PLAYER.effects.clear();
        ENCHANTMENTS.clear();
    }

    private static String ticks(int n) {
        for (int i = 0; i < n; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
        class_332 context = new class_332(320, 240);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return String.join("\n", context.drawn());
    }

    private static String hold(SpearMaterial material, double velocity) {
        String path = material.name().toLowerCase(Locale.ROOT) + "_spear";
        class_1792 spear = class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", path), new class_1792());
        PLAYER.mainHand = new class_1799(spear, new class_9304(ENCHANTMENTS));
        PLAYER.velocity = new class_243(velocity, 0, 0);
        return ticks(1);
    }

    private static void enchant(String namespace, String path, int level) {
        ENCHANTMENTS.put(new class_6880<>(Optional.of(new class_5321<>(new class_2960(namespace, path)))), level);
    }

    // Saves what load() read, so that the file shows every value.
    private static String reloaded() throws Exception {
        ModConfig.load();
        ModConfig.save();
        return Files.readString(FILE);
    }

    @Test
    void heldSpearsEstimateIsDrawnAndMaxSoundsOnce() {
        hold(SpearMaterial.WOODEN, 0);
        int played = PLAYER.sounds.size();
        enchant("minecraft", "sharpness", 5);
        PLAYER.effects.put(class_1294.field_5910, new class_1293(0));
        assertEquals("25.3 (2.0x) at 127,130 colour ffff0000", hold(SpearMaterial.NETHERITE, 0.35));
        hold(SpearMaterial.NETHERITE, 0.35);
        assertEquals(played + 1, PLAYER.sounds.size());
    }

    @Test
    void speedBandsAndSpeedEffect() {
        double[] edges = {11, 9, 7, 5.5, 4}, multipliers = {3.0, 2.5, 2.0, 1.5, 1.0, 0.7};
        for (int i = 0; i < edges.length; i++) {
            assertEquals(multipliers[i], DamageCalculator.getSpeedMultiplier(edges[i]));
            assertEquals(multipliers[i + 1], DamageCalculator.getSpeedMultiplier(Math.nextDown(edges[i])));
        }
        PLAYER.effects.put(class_1294.field_5904, new class_1293(0));
        assertEquals("12.0 (2.0x) at 127,130 colour ffffff00", hold(SpearMaterial.IRON, 0.3));
    }

    @Test
    void weaknessBelowZeroGivesZero() {
        PLAYER.effects.put(class_1294.field_5911, new class_1293(0));
        assertEquals("0.0 (0.7x) at 130,130 colour ffffffff", hold(SpearMaterial.WOODEN, 0));
    }

    @Test
    void keylessHolderSkippedAndAnyNamespaceCounts() {
        ENCHANTMENTS.put(new class_6880<>(Optional.empty()), 5);
        enchant("othermod", "smite", 2);
        assertEquals("8.5 (0.7x) at 130,130 colour ffffff00", hold(SpearMaterial.STONE, 0));
    }

    @Test
    void lastModifierStandsAndIsRoundedBeforeTiering() {
        SelriZoAPI.registerModifier(ctx -> 100.0);
        // Leaves the other tests' estimates as they are, whatever order they run in.
        SelriZoAPI.registerModifier(ctx -> ctx.material() == SpearMaterial.GOLDEN ? 13.96 : ctx.rawDamage());
        assertEquals("14.0 (0.7x) at 127,130 colour ffff0000", hold(SpearMaterial.GOLDEN, 0));
    }

    @Test
    void estimateFadesOutAfterTheSpearLeavesTheHand() {
        ModConfig.fadeOutTicks = 4;
        hold(SpearMaterial.DIAMOND, 0.35);
        PLAYER.mainHand = class_1799.field_8037;
        assertEquals("14.0 (2.0x) at 127,130 colour bfff0000", ticks(1));
        assertEquals("14.0 (2.0x) at 127,130 colour 3fff0000", ticks(2));
        assertEquals("", ticks(1));
    }

    @Test
    void disabledModDrawsNothing() {
        ModConfig.modEnabled = false;
        assertEquals("", hold(SpearMaterial.DIAMOND, 0.35));
    }

    @Test
    void onlyANewerFileIsReloaded() throws Exception {
        ModConfig.save();
        assertFalse(ModConfig.reloadIfChanged());
        Files.writeString(FILE, "{\"position\": \"TOP_LEFT\"}");
        Files.setLastModifiedTime(FILE, FileTime.fromMillis(System.currentTimeMillis() + 5000));
        assertEquals("14.0 (2.0x) at 4,4 colour ffff0000", hold(SpearMaterial.DIAMOND, 0.35));
    }

    @Test
    void settingsScreenSavesToConfigAndFile() throws Exception {
        ConfigBuilder.Screen screen = (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        screen.entries.get(1).value = HudPosition.TOP_RIGHT;
        screen.entries.get(2).value = false;
        screen.save();
        assertTrue(Files.readString(FILE).contains("\"position\": \"TOP_RIGHT\",\n  \"soundEnabled\": false"));
        assertEquals("3.5 (0.7x) at 256,4 colour ffffffff", hold(SpearMaterial.STONE, 0));
    }

    @Test
    void loadRestoresSavedValuesAndKeepsThoseAFileLacks() throws Exception {
        ModConfig.fadeOutTicks = 80;
        ModConfig.save();
        String saved = Files.readString(FILE);
        ModConfig.modEnabled = ModConfig.soundEnabled = false;
        ModConfig.position = HudPosition.TOP_LEFT;
        ModConfig.colorLow = ModConfig.colorMedium = ModConfig.colorHigh = ModConfig.fadeOutTicks = 0;
        assertEquals(saved, reloaded());
        Files.writeString(FILE, "{\"fadeOutTicks\": 5}");
        assertEquals(saved.replace(": 80", ": 5"), reloaded());
        Files.writeString(FILE, "");
        assertEquals(saved.replace(": 80", ": 5"), reloaded());
    }
}
