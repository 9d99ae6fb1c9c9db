// Stand-in for Cloth Config's category: a name and its entries, in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {
    final class_2561 name;
    final List<FieldBuilder<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    public void addEntry(FieldBuilder<?> entry) {
        entries.add(entry);
    }
}
