// Stand-in for Cloth Config's builder of a config screen, and the screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class ConfigBuilder {
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    /**
     * Unlike Cloth Config, which starts with a default title, this stub leaves the title null
     * until setTitle is called.
     */
    private class_2561 title;
    private Runnable savingRunnable;

    private ConfigBuilder() {
    }

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public Screen build() {
        return new Screen(this);
    }

    public static final class Screen extends class_437 {
        public final List<FieldBuilder<?>> entries = new ArrayList<>();
        private final ConfigBuilder builder;

        private Screen(ConfigBuilder builder) {
            super(builder.title);
            this.builder = builder;
            builder.categories.values().forEach(category -> entries.addAll(category.entries));
        }

        public List<String> lines() {
            List<String> lines = new ArrayList<>(List.of(title.toString()));
            for (ConfigCategory category : builder.categories.values()) {
                lines.add("[" + category.name + "]");
                category.entries.forEach(entry -> lines.add("  " + entry));
            }
            return lines;
        }

        // Refused while any entry has an error: the screen stays open.
        public class_437 save() {
            if (entries.stream().anyMatch(entry -> entry.error != null)) {
                return this;
            }
            entries.forEach(FieldBuilder::save);
            builder.savingRunnable.run();
            return builder.parent;
        }
    }
}
