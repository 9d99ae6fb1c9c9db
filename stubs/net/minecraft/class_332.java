// Stand-in for Minecraft's GUI draw context: it records each draw, placed by its matrix stack, in draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final int width;

    public class_332(int width) {
        this.width = width;
    }

    public int method_51421() {
        return width;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", x1, y1, x2, y2, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item " + stack.id(), x, y, x + 16, y + 16, 0xFFFFFFFF);
    }

    /**
     * Only a white durability bar is recorded here, while the game also draws a stack count above
     * one, a dark bar background, a bar colour from green to red and any cooldown overlay.
     */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // The durability bar shows once the stack is damaged.
        if (stack.method_7963() && stack.method_7919() > 0) {
            int left = stack.method_7936() - stack.method_7919();
            record("bar", x + 2, y + 13, x + 2 + Math.round(13f * left / stack.method_7936()), y + 15, 0xFFFFFFFF);
        }
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        // Since 1.21.6 text whose alpha byte is 0 is not drawn.
        if (color >>> 24 != 0) {
            record("text \"" + text + "\"", x, y, x + textRenderer.method_1727(text), y + textRenderer.field_2000, color);
        }
    }

    private void record(String what, int x1, int y1, int x2, int y2, int color) {
        Vector2f from = matrices.transformPosition(x1, y1, new Vector2f());
        Vector2f to = matrices.transformPosition(x2, y2, new Vector2f());
        draws.add(String.format("%s %s,%s %s,%s #%08X", what, from.x, from.y, to.x, to.y, color));
    }
}
