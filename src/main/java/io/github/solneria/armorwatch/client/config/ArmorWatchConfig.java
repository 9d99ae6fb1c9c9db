/*
 * Holds the HUD offset and scale in one shared static instance, read by the renderer through get
 * and replaced by load. load parses the JSON file with Gson, clamps the values into the MIN/MAX
 * ranges and writes them back, so an out-of-range file is normalized on disk; save clamps before
 * each write. The setters do not clamp, so values set through them stay unchecked until the next
 * save.
 */
package io.github.solneria.armorwatch.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.solneria.armorwatch.client.ArmorWatchClient;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class ArmorWatchConfig {
    public static final int DEFAULT_HUD_OFFSET_Y = 40;
    public static final int MIN_HUD_OFFSET_Y = 0;
    public static final int MAX_HUD_OFFSET_Y = 400;
    public static final double DEFAULT_HUD_SCALE = 1.0;
    public static final double MIN_HUD_SCALE = 0.5;
    public static final double MAX_HUD_SCALE = 3.0;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("armor_watch.json");

    /**
     * Starting with defaults keeps get from returning null even before load runs; every path in
     * load also assigns a non-null object.
     */
    private static ArmorWatchConfig instance = createDefault();

    private int hudOffsetY = DEFAULT_HUD_OFFSET_Y;
    private double hudScale = DEFAULT_HUD_SCALE;

    public static ArmorWatchConfig get() {
        return instance;
    }

    public static void load() {
        if (!Files.exists(CONFIG_PATH)) {
            // A missing file is created holding the defaults.
            instance = createDefault();
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            ArmorWatchConfig loadedConfig = GSON.fromJson(reader, ArmorWatchConfig.class);
            // Gson's fromJson yields null for an empty file, which falls back to defaults rather
            // than leaving instance null.
            instance = loadedConfig == null ? createDefault() : loadedConfig;
            instance.clamp();
        } catch (Exception exception) {
            ArmorWatchClient.LOGGER.warn("Failed to load Armor Watch config, using defaults.", exception);
            // On a read or parse failure nothing is saved, so the unreadable file stays on disk as
            // it was.
            instance = createDefault();
            return;
        }

        save();
    }

    public static void save() {
        instance.clamp();

        try {
            Files.createDirectories(CONFIG_PATH.getParent());
        } catch (IOException exception) {
            ArmorWatchClient.LOGGER.warn("Failed to create Armor Watch config directory.", exception);
            // Returning skips the write, since the file cannot be created without its folder.
            return;
        }

        try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
            GSON.toJson(instance, writer);
        } catch (IOException exception) {
            ArmorWatchClient.LOGGER.warn("Failed to save Armor Watch config.", exception);
        }
    }

    public int getHudOffsetY() {
        return hudOffsetY;
    }

    public void setHudOffsetY(int hudOffsetY) {
        this.hudOffsetY = hudOffsetY;
    }

    public double getHudScale() {
        return hudScale;
    }

    public void setHudScale(double hudScale) {
        this.hudScale = hudScale;
    }

    public void clamp() {
        // For example, hudOffsetY 500 becomes 400 and hudScale 0.2 becomes 0.5; values already in
        // range pass unchanged.
        hudOffsetY = Math.max(MIN_HUD_OFFSET_Y, Math.min(MAX_HUD_OFFSET_Y, hudOffsetY));
        hudScale = Math.max(MIN_HUD_SCALE, Math.min(MAX_HUD_SCALE, hudScale));
    }

    private static ArmorWatchConfig createDefault() {
        ArmorWatchConfig config = new ArmorWatchConfig();
        config.clamp();
        return config;
    }
}
