/*
 * Builds the settings screen from the static fields of ModConfig, with a general category for the
 * on/off, placement and sound switches and a colors category for three colour values. Each entry
 * starts from its field's current value and has a save consumer that writes the edited value back
 * into that field, and the saving runnable then writes the fields to disk through ModConfig.save.
 * The defaults given here match ModConfig's field initializers, so change both together.
 * fadeOutTicks has no entry and can only be set in the file.
 */
package com.selrizo.client.screen;

import com.selrizo.api.HudPosition;
import com.selrizo.config.ModConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen {

    /**
     * The parent is handed to the builder so that leaving the screen returns to the screen that
     * opened it.
     */
    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("selrizo.config.title"));

        // Runs after the entries' save consumers have set the fields, so the file gets the newly
        // edited values.
        builder.setSavingRunnable(ModConfig::save);

        ConfigEntryBuilder eb = builder.entryBuilder();

        ConfigCategory general = builder.getOrCreateCategory(
                class_2561.method_43471("selrizo.config.general"));

        general.addEntry(eb.startBooleanToggle(
                class_2561.method_43471("selrizo.config.enabled"), ModConfig.modEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> ModConfig.modEnabled = val)
                .build());

        // The selector offers every HudPosition constant, and its default matches ModConfig's
        // initial placement.
        general.addEntry(eb.startEnumSelector(
                class_2561.method_43471("selrizo.config.position"),
                HudPosition.class, ModConfig.position)
                .setDefaultValue(HudPosition.CROSSHAIR)
                .setSaveConsumer(val -> ModConfig.position = val)
                .build());

        general.addEntry(eb.startBooleanToggle(
                class_2561.method_43471("selrizo.config.sound"), ModConfig.soundEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> ModConfig.soundEnabled = val)
                .build());

        ConfigCategory colors = builder.getOrCreateCategory(
                class_2561.method_43471("selrizo.config.colors"));

        colors.addEntry(eb.startColorField(
                class_2561.method_43471("selrizo.config.color.low"), ModConfig.colorLow)
                .setDefaultValue(0xFFFFFFFF)
                .setSaveConsumer(val -> ModConfig.colorLow = val)
                .build());

        colors.addEntry(eb.startColorField(
                class_2561.method_43471("selrizo.config.color.medium"), ModConfig.colorMedium)
                .setDefaultValue(0xFFFFFF00)
                .setSaveConsumer(val -> ModConfig.colorMedium = val)
                .build());

        colors.addEntry(eb.startColorField(
                class_2561.method_43471("selrizo.config.color.high"), ModConfig.colorHigh)
                .setDefaultValue(0xFFFF0000)
                .setSaveConsumer(val -> ModConfig.colorHigh = val)
                .build());

        builder.setDoesConfirmSave(false);

        return builder.build();
    }
}
