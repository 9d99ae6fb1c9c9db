// Stand-in for Minecraft's text: a translatable key, read through the loaded lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2561(String key) {
    public static final Map<String, String> LANG = new HashMap<>();

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /**
     * This gives the translated text, while the game's text gives it through getString and not
     * toString.
     */
    @Override
    public String toString() {
        return LANG.getOrDefault(key, key);
    }
}
