/*
 * Drives the mod through ExampleHost commands and compares the drawn text, position, colour and
 * sounds. ModConfig, DamageHud and the modifier list keep static state across tests. So defaults()
 * sets enabled, position and sound again before each test, the modifier test empties the list
 * itself, and the settings file is deleted once before all tests.
 */
package com.selrizo;

import static example.ExampleHost.run;
import static org.junit.jupiter.api.Assertions.*;

import com.selrizo.api.SelriZoAPI;
import com.selrizo.client.util.DamageCalculator;
import com.selrizo.config.ModConfig;

import java.nio.file.*;
import java.nio.file.attribute.FileTime;

import org.junit.jupiter.api.*;

class SelriZoTest {

    private static final Path FILE = Path.of("config", "selrizo.json");
    /**
     * A running offset that makes each file written by write() look newer than the one before.
     */
    private static long later;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @BeforeEach
    void defaults() {
        // Giving any key=value to "config" also runs the Save action, which writes the settings
        // file.
        run("config", "enabled=true", "position=CROSSHAIR", "sound=true");
    }

    /**
     * Sets up the hand from the given words, then runs one tick and returns what was drawn and
     * played.
     */
    private static String hold(String... words) {
        run(words);
        return run("tick");
    }

    private static void write(String json) throws Exception {
        Files.writeString(FILE, json);
        // Each call adds 5 s more, so successive files have strictly increasing future timestamps
        // even when written within one millisecond.
        Files.setLastModifiedTime(FILE, FileTime.fromMillis(System.currentTimeMillis() + (later += 5000)));
    }

    @Test
    void heldSpearsEstimateIsDrawnAndMaxSoundsOnce() {
        // The first tick that reaches MAX draws the red colorHigh text and plays the sound.
        assertEquals("25.3 (2.0x) at 127,130 colour ffff0000\nsound played",
                hold("hold", "netherite_spear", "0.35", "minecraft:sharpness=5", "strength=0"));
        // Still MAX on the next tick, so the same line is drawn with no sound.
        assertEquals("25.3 (2.0x) at 127,130 colour ffff0000", run("tick"));
    }

    @Test
    void speedBandsEnchantmentsAndEffects() {
        double[] edges = {11, 9, 7, 5.5, 4}, multipliers = {3.0, 2.5, 2.0, 1.5, 1.0, 0.7};
        // Each edge belongs to the higher band, and the double just below it falls into the next
        // band. For example, 11 gives 3.0 and nextDown(11) gives 2.5.
        for (int i = 0; i < edges.length; i++) {
            assertEquals(multipliers[i], DamageCalculator.getSpeedMultiplier(edges[i]));
            assertEquals(multipliers[i + 1], DamageCalculator.getSpeedMultiplier(Math.nextDown(edges[i])));
        }
        assertEquals("12.0 (2.0x) at 127,130 colour ffffff00", hold("hold", "iron_spear", "0.3", "speed=0"));
        assertEquals("7.0 (0.7x) at 130,130 colour ffffffff",
                hold("hold", "stone_spear", "0", "othermod:smite=2", "minecraft:bane_of_arthropods=1", "weakness=0"));
        assertEquals("0.0 (0.7x) at 130,130 colour ffffffff", hold("hold", "wooden_spear", "0", "weakness=0"));
    }

    @Test
    void modifiersAddUpAndAreRoundedBeforeTiering() {
        run("modifier", "2");
        run("modifier", "2.49");
        assertEquals("14.0 (1.0x) at 127,130 colour ffff0000", hold("hold", "wooden_spear", "0.25"));
        SelriZoAPI.getModifiers().clear();
    }

    @Test
    void estimateFadesOutAndDisabledModDrawsNothing() {
        ModConfig.fadeOutTicks = 4;
        hold("hold", "diamond_spear", "0.35");
        // "hold" with no item puts air in the hand, so this is the first tick away from the spear:
        // alpha 0xbf.
        assertEquals("14.0 (2.0x) at 127,130 colour bfff0000", hold("hold"));
        assertEquals("14.0 (2.0x) at 127,130 colour 3fff0000", run("tick", "2"));
        // The fourth tick reaches fadeOutTicks and clears the result, so nothing is drawn.
        assertEquals("", run("tick"));
        run("config", "enabled=false");
        // Disabled: nothing is drawn even though a spear is held.
        assertEquals("", hold("hold", "diamond_spear", "0.35"));
    }

    @Test
    void settingsAreSavedAndANewerFileIsReloaded() throws Exception {
        run("config", "position=TOP_RIGHT");
        assertTrue(Files.readString(FILE).contains("\"position\": \"TOP_RIGHT\""));
        // The file this process just saved does not count as a change.
        assertFalse(ModConfig.reloadIfChanged());
        // Without a speed argument the velocity is 0, so stone shows 3.5 at the 0.7x multiplier.
        assertEquals("3.5 (0.7x) at 256,4 colour ffffffff", hold("hold", "stone_spear"));
        // The first, valid file moves the text to TOP_LEFT. The empty, malformed and
        // unknown-position files written after it leave the text at 4,4.
        for (String json : new String[] {"{\"position\": \"TOP_LEFT\"}", "", "{", "{\"position\": \"MIDDLE\"}"}) {
            write(json);
            assertEquals("3.5 (0.7x) at 4,4 colour ffffffff", run("tick"));
        }
    }
}
