// Stand-in for Fabric API's HUD registry: the elements in the order they are drawn each frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class HudElementRegistry {
    public static final List<Map.Entry<class_2960, HudElement>> ELEMENTS = new ArrayList<>();

    private HudElementRegistry() {
    }

    public static void attachElementBefore(class_2960 beforeId, class_2960 id, HudElement element) {
        ELEMENTS.add(ELEMENTS.stream().map(Map.Entry::getKey).toList().indexOf(beforeId), Map.entry(id, element));
    }
}
