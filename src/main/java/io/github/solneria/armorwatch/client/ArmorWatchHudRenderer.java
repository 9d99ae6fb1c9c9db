/*
 * Draws a column of the player's non-empty armor slots against the right screen edge, each row a
 * shaded square holding the item with a text label to its left. render gathers stacks through
 * getArmorStacks, reads scale and vertical offset from ArmorWatchConfig, and applies both through
 * one pushed matrix, so all row geometry below is in unscaled units. The label and its colour both
 * derive from the same remaining value, method_7936 minus method_7919.
 */
package io.github.solneria.armorwatch.client;

import io.github.solneria.armorwatch.client.config.ArmorWatchConfig;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public final class ArmorWatchHudRenderer {
    private static final int ITEM_SIZE = 16;
    private static final int SLOT_PADDING = 2;
    private static final int SLOT_SIZE = ITEM_SIZE + SLOT_PADDING * 2;
    private static final int TEXT_GAP = 4;
    private static final int ROW_HEIGHT = 22;
    private static final int EDGE_PADDING = 6;
    private static final int SLOT_BACKGROUND_COLOR = 0x66000000;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    private static final List<class_1304> ARMOR_SLOTS = List.of(
        class_1304.field_6169,
        class_1304.field_6174,
        class_1304.field_6172,
        class_1304.field_6166
    );

    private ArmorWatchHudRenderer() {
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1772 == null) {
            return;
        }

        List<class_1799> armorStacks = getArmorStacks(client);
        // With all four slots empty the method returns before touching config or matrices, so not
        // even background squares appear.
        if (armorStacks.isEmpty()) {
            return;
        }

        ArmorWatchConfig config = ArmorWatchConfig.get();
        double scale = config.getHudScale();
        class_327 textRenderer = client.field_1772;
        // Anchor the slot column to the right edge of the screen; labels extend to its left.
        int x = context.method_51421() - EDGE_PADDING - (int) Math.ceil(SLOT_SIZE * scale);
        int y = config.getHudOffsetY();

        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        // Translating before scaling keeps the anchor in screen pixels: if method_51421 returns
        // 400 at scale 1.5, x = 400 - 6 - ceil(30) = 364, and the 20-unit slot then spans 30
        // pixels up to the edge padding.
        matrices.translate(x, y);
        matrices.scale((float) scale, (float) scale);
        for (int i = 0; i < armorStacks.size(); i++) {
            class_1799 armorStack = armorStacks.get(i);
            String durabilityLabel = getDurabilityLabel(armorStack);
            // Rows follow list order with no gaps for skipped slots; at scale 2 the third row (i =
            // 2) starts 44 units, so 88 pixels, below y.
            int rowY = i * ROW_HEIGHT;
            // A negative x puts the label left of the slot, right-aligned so it ends TEXT_GAP
            // units before the square.
            int textX = -textRenderer.method_1727(durabilityLabel) - TEXT_GAP;
            // Integer division centres the text in the slot height, rounding any odd remainder's
            // offset down.
            int textY = rowY + (SLOT_SIZE - textRenderer.field_2000) / 2;

            context.method_25294(0, rowY, SLOT_SIZE, rowY + SLOT_SIZE, SLOT_BACKGROUND_COLOR);
            context.method_51427(armorStack, SLOT_PADDING, rowY + SLOT_PADDING);
            context.method_51431(textRenderer, armorStack, SLOT_PADDING, rowY + SLOT_PADDING);
            context.method_25303(textRenderer, durabilityLabel, textX, textY, getDurabilityColor(armorStack));
        }
        // Popping restores the matrix so this translate and scale do not carry into HUD layers
        // drawn afterwards.
        matrices.popMatrix();
    }

    private static List<class_1799> getArmorStacks(class_310 client) {
        List<class_1799> armorStacks = new ArrayList<>(ARMOR_SLOTS.size());
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = client.field_1724.method_6118(slot);
            // Stacks for which method_7960 is true are skipped, so the list holds zero to four
            // entries in ARMOR_SLOTS order.
            if (!stack.method_7960()) {
                armorStacks.add(stack);
            }
        }
        return armorStacks;
    }

    private static String getDurabilityLabel(class_1799 stack) {
        if (!stack.method_7963()) {
            return "-";
        }

        int remainingDurability = stack.method_7936() - stack.method_7919();
        // For example, method_7936 = 400 and method_7919 = 100 give "300/400".
        return remainingDurability + "/" + stack.method_7936();
    }

    private static int getDurabilityColor(class_1799 stack) {
        if (!stack.method_7963()) {
            return DEFAULT_TEXT_COLOR;
        }

        int remainingDurability = stack.method_7936() - stack.method_7919();
        double durabilityRatio = (double) remainingDurability / stack.method_7936();
        // Full alpha, as in DEFAULT_TEXT_COLOR: text whose alpha byte is 0 is not drawn.
        if (durabilityRatio >= 0.75) {
            // Thresholds are inclusive: 300/400 has ratio exactly 0.75 and returns here, while
            // 299/400 falls to the next check.
            return 0xFF55FF55;
        }
        if (durabilityRatio >= 0.50) {
            return 0xFFFFFF55;
        }
        if (durabilityRatio >= 0.25) {
            return 0xFFFFAA00;
        }
        return 0xFFFF5555;
    }
}
