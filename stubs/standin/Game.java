// Stand-in for the host that starts the mod: Fabric Loader, Minecraft's client and Mod Menu, their parts and no more.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class Game {
    private static final String[] SLOTS = {"head", "chest", "legs", "feet"};

    private Game() {
    }

    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    public static List<String> run(String... args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i].substring(2), args[i + 1]);
        }
        FabricLoader.getInstance().gameDir = Path.of(options.getOrDefault("gameDir", ""));
        JsonObject mod = read("fabric.mod.json");
        // Only the mod's en_us lang file is read, unlike the game, which loads every lang file of
        // the chosen language; other keys print raw.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));

        Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);
        for (int i = 0; i < SLOTS.length; i++) {
            if (options.containsKey(SLOTS[i])) {
                String[] item = (options.get(SLOTS[i]) + ",0,0").split(",");
                armor.put(class_1304.values()[i], new class_1799(item[0], Integer.parseInt(item[1]), Integer.parseInt(item[2])));
            }
        }
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(armor);
        client.field_1772 = new class_327();
        HudElementRegistry.ELEMENTS.clear();
        // The HUD starts with just a chat element drawing a fixed line, whereas the game registers
        // many vanilla elements.
        HudElementRegistry.ELEMENTS.add(Map.entry(VanillaHudElements.CHAT,
            (context, tickCounter) -> context.method_25303(client.field_1772, "<chat>", 2, 2, 0xFFFFFFFF)));
        for (Object entrypoint : entrypoints(mod, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        int width = Integer.parseInt(options.getOrDefault("width", "427"));
        List<String> out = frame(width);

        // Mod Menu opens the config screen from its mod list; the values are typed into its entries in order.
        for (Object entrypoint : options.containsKey("type") ? entrypoints(mod, "modmenu") : List.of()) {
            class_437 modList = new class_437(class_2561.method_43471("Mods"));
            ConfigBuilder.Screen screen = (ConfigBuilder.Screen) ((ModMenuApi) entrypoint).getModConfigScreenFactory().create(modList);
            out.addAll(screen.lines());
            String[] values = options.get("type").split(",");
            for (int i = 0; i < values.length; i++) {
                screen.entries.get(i).type(values[i]);
            }
            out.addAll(screen.save() == modList ? List.of("Saved, back to " + modList.title) : screen.lines());
            out.addAll(frame(width));
        }
        return out;
    }

    private static List<String> frame(int width) {
        class_332 context = new class_332(width);
        context.draws.add("HUD frame:");
        HudElementRegistry.ELEMENTS.forEach(element -> element.getValue().render(context, new class_9779()));
        return context.draws;
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Entrypoints load here only as class names with a no-argument constructor; Fabric
            // Loader also accepts Class::field and Class::method references.
            entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    private static JsonObject read(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Game.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
