/*
 * Gives Mod Menu a factory for the settings screen, using ArmorWatchConfigScreen.create as the
 * method that takes the parent screen.
 */
package io.github.solneria.armorwatch.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ArmorWatchModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ArmorWatchConfigScreen::create;
    }
}
