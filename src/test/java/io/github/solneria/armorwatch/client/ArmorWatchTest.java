package io.github.solneria.armorwatch.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import standin.Game;

// Every start shares one game directory: the config path is fixed once the mod's config class loads.
class ArmorWatchTest {
    private static final Path CONFIG = Path.of("target", "test-game", "config", "armor_watch.json");
    private static final String CHAT = "text \"<chat>\" 2.0,2.0 38.0,11.0 #FFFFFFFF";

    private static List<String> start(String config, String... args) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Deleting first lets a null config act as a first start with no file.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.writeString(CONFIG, config);
        }
        return Game.run(Stream.concat(Stream.of("--gameDir", "target/test-game"), Stream.of(args)).toArray(String[]::new));
    }

    private static void assertConfig(int hudOffsetY, double hudScale) throws Exception {
        // Whitespace is removed so any JSON layout passes.
        assertEquals("{\"hudOffsetY\":" + hudOffsetY + ",\"hudScale\":" + hudScale + "}", Files.readString(CONFIG).replaceAll("\\s", ""));
    }

    @Test
    void hudDrawsWornPiecesAtTheRightEdgeBeforeChat() throws Exception {
        // At scale 2 each 20-pixel slot box is 40 wide, ending at x 294 of 300, and the empty
        // chest slot leaves no gap; the helmet's bar is round(13 × 263 / 363) = 9, drawn 18 wide.
        assertEquals(List.of(
            "HUD frame:",
            "fill 254.0,10.0 294.0,50.0 #66000000",
            "item minecraft:diamond_helmet 258.0,14.0 290.0,46.0 #FFFFFFFF",
            "bar 262.0,40.0 280.0,44.0 #FFFFFFFF",
            "text \"263/363\" 162.0,20.0 246.0,38.0 #FFFFFF55",
            "fill 254.0,54.0 294.0,94.0 #66000000",
            "item minecraft:carved_pumpkin 258.0,58.0 290.0,90.0 #FFFFFFFF",
            "text \"-\" 234.0,64.0 246.0,82.0 #FFFFFFFF",
            CHAT), start("{\"hudOffsetY\": 10, \"hudScale\": 2}", "--width", "300",
                "--head", "minecraft:diamond_helmet,363,100", "--legs", "minecraft:carved_pumpkin"));
    }

    @Test
    void labelColourFollowsWhatIsLeftAndNoArmourDrawsNothing() throws Exception {
        List<String> draws = start(null, "--head", "a,100,25", "--chest", "b,100,50", "--legs", "c,100,75", "--feet", "d,100,76");
        // Remaining 75, 50, 25 and 24 of 100 give green, yellow, gold and red; the last white is
        // chat.
        assertEquals(List.of("#FF55FF55", "#FFFFFF55", "#FFFFAA00", "#FFFF5555", "#FFFFFFFF"),
            draws.stream().filter(draw -> draw.startsWith("text")).map(draw -> draw.substring(draw.lastIndexOf(' ') + 1)).toList());
        assertEquals(List.of("HUD frame:", CHAT), start(null));
    }

    @Test
    void configAtStartIsWrittenClampedOrFallsBackToDefaults() throws Exception {
        start(null);
        assertConfig(40, 1.0);
        start("{\"hudOffsetY\": 999, \"hudScale\": 0.1}");
        // 999 is clamped to 400 and 0.1 to 0.5.
        assertConfig(400, 0.5);
        start("{\"hudScale\": 2.5}");
        assertConfig(40, 2.5);
        start("");
        assertConfig(40, 1.0);
        start("not json {");
        // An unparsable file is left as it was.
        assertEquals("not json {", Files.readString(CONFIG));
    }

    @Test
    void modMenuScreenSavesTypedValuesToHudAndFile() throws Exception {
        List<String> out = start(null, "--head", "minecraft:diamond_helmet,363,0", "--type", "120,1.5");
        assertTrue(out.containsAll(List.of("Armor Watch", "[General]", "Saved, back to Mods",
            "  Vertical offset: 40 (default 40, 0 to 400) Pixels from the top of the screen")));
        // After saving, offset 120 and scale 1.5 give a 30-pixel box from y 120.
        assertEquals("fill 391.0,120.0 421.0,150.0 #66000000", out.get(out.lastIndexOf("HUD frame:") + 1));
        assertConfig(120, 1.5);
    }

    @Test
    void modMenuScreenRefusesBadValues() throws Exception {
        String out = String.join("\n", start(null, "--type", "401,abc"));
        // 401 fails the bounds and abc fails parsing; the save is refused and the form is listed
        // again with both errors.
        assertTrue(out.contains("screen - 401 is out of bounds\n  Scale: 1.0 (default 1.0, 0.5 to 3.0) Size of the armour column - abc is not a number"));
        assertConfig(40, 1.0);
    }
}
