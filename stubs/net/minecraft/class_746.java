// Stand-in for Minecraft's client player: only the armour it wears.
package net.minecraft;

import java.util.Map;

public class class_746 {
    private final Map<class_1304, class_1799> armor;

    public class_746(Map<class_1304, class_1799> armor) {
        this.armor = armor;
    }

    public class_1799 method_6118(class_1304 slot) {
        return armor.getOrDefault(slot, new class_1799("minecraft:air", 0, 0));
    }
}
