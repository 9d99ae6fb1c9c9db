// Stand-in for Minecraft's text renderer: 6 pixels a character, lines 9 pixels high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        // Every character counts 6 pixels here, while the game measures each glyph, so narrow ones
        // such as 'i' count less.
        return 6 * text.length();
    }
}
