// Stand-in for Minecraft's render tick counter, handed to HUD elements.
package net.minecraft;

/**
 * There are no methods here, while the game's counter gives the tick progress.
 */
public class class_9779 {
}
