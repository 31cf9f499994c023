package com.selrizo.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selrizo.api.HudPosition;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

class ModConfigTest {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("selrizo.json");

    private static String values() {
        return ModConfig.modEnabled + " " + ModConfig.position + " " + ModConfig.soundEnabled + " " + ModConfig.colorLow
                + " " + ModConfig.colorMedium + " " + ModConfig.colorHigh + " " + ModConfig.fadeOutTicks;
    }

    @Test
    void saveThenLoadRestoresAllValues() {
        ModConfig.modEnabled = false;
        ModConfig.position = HudPosition.TOP_RIGHT;
        ModConfig.colorLow = 1;
        ModConfig.colorMedium = 2;
        ModConfig.colorHigh = 3;
        ModConfig.fadeOutTicks = 4;
        ModConfig.save();
        ModConfig.modEnabled = true;
        ModConfig.position = HudPosition.CROSSHAIR;
        ModConfig.soundEnabled = false;
        ModConfig.colorLow = ModConfig.colorMedium = ModConfig.colorHigh = ModConfig.fadeOutTicks = 0;
        ModConfig.load();
        assertEquals("false TOP_RIGHT true 1 2 3 4", values());
    }

    @Test
    void partialOrEmptyFileKeepsCurrentValues() throws Exception {
        Files.createDirectories(FILE.getParent());
        ModConfig.colorLow = 7;
        ModConfig.fadeOutTicks = 5;
        String expected = values();
        ModConfig.fadeOutTicks = 80;
        Files.writeString(FILE, "{\"fadeOutTicks\": 5}");
        ModConfig.load();
        assertEquals(expected, values());
        Files.writeString(FILE, "");
        ModConfig.load();
        assertEquals(expected, values());
    }

    @Test
    void reloadsOnlyANewerFile() throws Exception {
        ModConfig.save();
        assertFalse(ModConfig.reloadIfChanged());
        Files.writeString(FILE, "{\"fadeOutTicks\": 3}");
        Files.setLastModifiedTime(FILE, FileTime.fromMillis(Files.getLastModifiedTime(FILE).toMillis() + 2000));
        assertTrue(ModConfig.reloadIfChanged());
        assertEquals(3, ModConfig.fadeOutTicks);
    }
}
