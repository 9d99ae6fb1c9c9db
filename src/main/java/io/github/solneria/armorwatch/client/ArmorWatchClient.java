/*
 * Client entry point: at client start it loads the saved HUD settings, then registers
 * ArmorWatchHudRenderer.render as a HUD layer drawn just before the chat layer.
 */
package io.github.solneria.armorwatch.client;

import io.github.solneria.armorwatch.client.config.ArmorWatchConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public final class ArmorWatchClient implements ClientModInitializer {
    public static final String MOD_ID = "armor_watch";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final class_2960 HUD_LAYER_ID = class_2960.method_60655(MOD_ID, "armor_display");

    @Override
    public void onInitializeClient() {
        // Loading before registering means the first frame already reads the saved offset and
        // scale rather than the built-in defaults.
        ArmorWatchConfig.load();
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT, HUD_LAYER_ID, ArmorWatchHudRenderer::render);
    }
}
