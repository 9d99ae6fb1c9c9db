// Stand-in for Minecraft's item stack: an item id, its max damage and the damage taken.
package net.minecraft;

public record class_1799(String id, int maxDamage, int damage) {
    /**
     * Emptiness rests on the id alone here, while the game's stack is also empty at a count of
     * zero.
     */
    public boolean method_7960() {
        return id.equals("minecraft:air");
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }
}
