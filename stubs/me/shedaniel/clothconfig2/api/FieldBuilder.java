// Stand-in for Cloth Config's number field: its builder, and once built the screen's entry.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public final class FieldBuilder<T extends Comparable<T>> {
    private final class_2561 label;
    private final Function<String, T> parser;
    private T value;
    private T defaultValue;
    private T min;
    private T max;
    private class_2561 tooltip;
    private Consumer<T> saveConsumer;
    String error;

    FieldBuilder(class_2561 label, T value, Function<String, T> parser) {
        this.label = label;
        this.value = value;
        this.parser = parser;
    }

    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public FieldBuilder<T> setMin(T min) {
        this.min = min;
        return this;
    }

    public FieldBuilder<T> setMax(T max) {
        this.max = max;
        return this;
    }

    public FieldBuilder<T> setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * This stub's build returns the builder itself, while Cloth Config's build returns a separate
     * list entry for the screen.
     */
    public FieldBuilder<T> build() {
        return this;
    }

    public void type(String text) {
        try {
            T typed = parser.apply(text);
            boolean inBounds = typed.compareTo(min) >= 0 && typed.compareTo(max) <= 0;
            error = inBounds ? null : text + " is out of bounds";
            value = inBounds ? typed : value;
        } catch (NumberFormatException exception) {
            error = text + " is not a number";
        }
    }

    void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return label + ": " + value + " (default " + defaultValue + ", " + min + " to " + max + ") " + tooltip
            + (error == null ? "" : " - " + error);
    }
}
