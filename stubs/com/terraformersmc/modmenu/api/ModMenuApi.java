// Stand-in for Mod Menu's entrypoint type: a mod's config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * This method is abstract here; Mod Menu gives it a default body.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
