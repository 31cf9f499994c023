/*
 * Holds the client settings as static fields and keeps them in step with a JSON file in the
 * loader's config directory. save writes a Data snapshot of the fields and records the file's
 * modification time. load reads the file back into the fields. reloadIfChanged compares the file's
 * current time with the recorded one and reloads only when the file is newer, so the mod's own
 * writes are not read back.
 */
package com.selrizo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.selrizo.SelriZo;
import com.selrizo.api.HudPosition;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ModConfig {

    public static volatile boolean modEnabled = true;
    public static volatile HudPosition position = HudPosition.CROSSHAIR;
    public static volatile boolean soundEnabled = true;
    public static volatile int colorLow = 0xFFFFFFFF;
    public static volatile int colorMedium = 0xFFFFFF00;
    public static volatile int colorHigh = 0xFFFF0000;
    public static volatile int fadeOutTicks = 80;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("selrizo.json");
    /**
     * Modification time in milliseconds of the file as last read or written. It stays zero until
     * the first load or save, so any existing file counts as newer.
     */
    private static long lastModified = 0;

    public static void load() {
        if (Files.exists(FILE)) {
            try {
                // Recorded before parsing, so a file that fails to parse is not retried by
                // reloadIfChanged until it changes again.
                lastModified = Files.getLastModifiedTime(FILE).toMillis();
                Data loaded;
                try (BufferedReader reader = Files.newBufferedReader(FILE)) {
                    // Gson builds Data through its no-argument constructor, whose initializers
                    // copy the current fields, so keys missing from the file keep their current
                    // values.
                    loaded = GSON.fromJson(reader, Data.class);
                }
                if (loaded != null) {
                    modEnabled = loaded.modEnabled;
                    // A null position, as from an explicit JSON null, keeps the current placement.
                    if (loaded.position != null) position = loaded.position;
                    soundEnabled = loaded.soundEnabled;
                    colorLow = loaded.colorLow;
                    colorMedium = loaded.colorMedium;
                    colorHigh = loaded.colorHigh;
                    fadeOutTicks = loaded.fadeOutTicks;
                }
            } catch (IOException | JsonParseException e) {
                SelriZo.LOGGER.error("Failed to load config", e);
            }
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(new Data()));
            lastModified = Files.getLastModifiedTime(FILE).toMillis();
        } catch (IOException e) {
            SelriZo.LOGGER.error("Failed to save config", e);
        }
    }

    public static boolean reloadIfChanged() {
        try {
            if (!Files.exists(FILE)) return false;
            long modified = Files.getLastModifiedTime(FILE).toMillis();
            if (modified <= lastModified) return false;
            load();
            return true;
        } catch (IOException e) {
            SelriZo.LOGGER.error("Failed to check config mtime", e);
            return false;
        }
    }

    @Environment(EnvType.CLIENT)
    private static class Data {
        boolean modEnabled = ModConfig.modEnabled;
        HudPosition position = ModConfig.position;
        boolean soundEnabled = ModConfig.soundEnabled;
        int colorLow = ModConfig.colorLow;
        int colorMedium = ModConfig.colorMedium;
        int colorHigh = ModConfig.colorHigh;
        int fadeOutTicks = ModConfig.fadeOutTicks;
    }
}
