// Stand-in for Cloth Config's ConfigBuilder; Screen.save() does what the Save button does.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final Screen screen = new Screen();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * The parent, title and confirm-save arguments are ignored here, unlike Cloth Config, which
     * keeps them.
     */
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }
    public ConfigBuilder setTitle(class_2561 title) { return this; }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { screen.savingRunnable = savingRunnable; return this; }
    public ConfigBuilder setDoesConfirmSave(boolean confirmSave) { return this; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return screen.entries::add; }
    public class_437 build() { return screen; }

    public static class Screen extends class_437 {
        public final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();
        private Runnable savingRunnable;

        public void save() {
            entries.forEach(ConfigEntryBuilder.Entry::save);
            savingRunnable.run();
        }
    }
}
