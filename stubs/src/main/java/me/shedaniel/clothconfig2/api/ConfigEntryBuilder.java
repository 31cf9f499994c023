// Stand-in for Cloth Config's ConfigEntryBuilder; an Entry is also its own builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(class_2561 title, boolean value) { return new Entry<>(title, value); }
    public <E extends Enum<E>> Entry<E> startEnumSelector(class_2561 title, Class<E> type, E value) { return new Entry<>(title, value); }
    public Entry<Integer> startColorField(class_2561 title, int value) { return new Entry<>(title, value); }

    public static class Entry<T> {
        public final class_2561 title;
        public Object value;
        private Consumer<T> saveConsumer;

        Entry(class_2561 title, Object value) { this.title = title; this.value = value; }
        /**
         * The default is dropped in this stub, whereas Cloth Config keeps it for the reset button.
         */
        public Entry<T> setDefaultValue(T defaultValue) { return this; }
        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) { this.saveConsumer = saveConsumer; return this; }
        public Entry<T> build() { return this; }

        @SuppressWarnings("unchecked")
        void save() { saveConsumer.accept((T) value); }
    }
}
