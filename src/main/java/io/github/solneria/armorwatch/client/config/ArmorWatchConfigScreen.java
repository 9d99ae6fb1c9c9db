/*
 * Builds a Cloth Config screen with two numeric fields for the HUD offset and scale, each
 * prefilled from the current ArmorWatchConfig instance. Confirmed values flow through the setters
 * into that instance, and ArmorWatchConfig.save is registered as the saving runnable that writes
 * it to disk.
 */
package io.github.solneria.armorwatch.client.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class ArmorWatchConfigScreen {
    private ArmorWatchConfigScreen() {
    }

    public static class_437 create(class_437 parent) {
        // The save consumers below write into this object, the one get returned when the screen
        // was built.
        ArmorWatchConfig config = ArmorWatchConfig.get();
        ConfigBuilder builder = ConfigBuilder.create()
            .setParentScreen(parent)
            .setTitle(class_2561.method_43471("title.armor_watch.config"))
            .setSavingRunnable(ArmorWatchConfig::save);

        ConfigCategory general = builder.getOrCreateCategory(
            class_2561.method_43471("armor_watch.config.category.general")
        );
        ConfigEntryBuilder entries = builder.entryBuilder();

        // Default and limits reuse ArmorWatchConfig's constants, so the field's range matches what
        // clamp enforces and a reset gives the same value as a fresh config.
        general.addEntry(entries.startIntField(
                class_2561.method_43471("armor_watch.config.hud_offset_y"),
                config.getHudOffsetY()
            )
            .setDefaultValue(ArmorWatchConfig.DEFAULT_HUD_OFFSET_Y)
            .setMin(ArmorWatchConfig.MIN_HUD_OFFSET_Y)
            .setMax(ArmorWatchConfig.MAX_HUD_OFFSET_Y)
            .setTooltip(class_2561.method_43471("armor_watch.config.hud_offset_y.tooltip"))
            .setSaveConsumer(config::setHudOffsetY)
            .build());

        // Both fields store through the plain setters; only the clamp inside save corrects an
        // out-of-range value.
        general.addEntry(entries.startDoubleField(
                class_2561.method_43471("armor_watch.config.hud_scale"),
                config.getHudScale()
            )
            .setDefaultValue(ArmorWatchConfig.DEFAULT_HUD_SCALE)
            .setMin(ArmorWatchConfig.MIN_HUD_SCALE)
            .setMax(ArmorWatchConfig.MAX_HUD_SCALE)
            .setTooltip(class_2561.method_43471("armor_watch.config.hud_scale.tooltip"))
            .setSaveConsumer(config::setHudScale)
            .build());

        return builder.build();
    }
}
