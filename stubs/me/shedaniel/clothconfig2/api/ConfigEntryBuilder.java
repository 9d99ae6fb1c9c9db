// Stand-in for Cloth Config's entry builder: whole-number and decimal fields.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/**
 * One generic builder serves both kinds here, while Cloth Config has a separate builder class for
 * each.
 */
public final class ConfigEntryBuilder {
    public FieldBuilder<Integer> startIntField(class_2561 label, int value) {
        return new FieldBuilder<>(label, value, Integer::valueOf);
    }

    public FieldBuilder<Double> startDoubleField(class_2561 label, double value) {
        return new FieldBuilder<>(label, value, Double::valueOf);
    }
}
