// Plays the Fabric loader's, the game's and ModMenu's part, on commands read from standard input.
package example;

import com.selrizo.SelriZo;
import com.selrizo.api.*;
import com.selrizo.client.screen.ModMenuIntegration;

import it.unimi.dsi.fastutil.objects.Object2IntArrayMap;

import java.util.*;

import me.shedaniel.clothconfig2.api.*;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class ExampleHost {

    private static final class_1657 PLAYER = new class_1657();

    static {
        new SelriZo().onInitializeClient();
        class_310.method_1551().field_1724 = PLAYER;
    }

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(run(in.nextLine().split(" ")));
    }

    public static String run(String... words) {
        List<String> out = new ArrayList<>();
        switch (words[0]) {
            case "hold":
                Object2IntArrayMap<class_6880<class_1887>> enchantments = new Object2IntArrayMap<>();
                PLAYER.effects.clear();
                for (int i = 3; i < words.length; i++) {
                    String[] parts = words[i].split("[:=]");
                    int level = Integer.parseInt(parts[parts.length - 1]);
                    if (parts.length == 3) {
                        enchantments.put(new class_6880<>(Optional.of(new class_5321<>(new class_2960(parts[0], parts[1])))), level);
                    } else {
                        PLAYER.effects.put(Map.of("speed", class_1294.field_5904, "strength", class_1294.field_5910,
                                "weakness", class_1294.field_5911).get(parts[0]), new class_1293(level));
                    }
                }
                class_2960 id = new class_2960("minecraft", words.length > 1 ? words[1] : "air");
                PLAYER.mainHand = new class_1799(class_2378.method_10230(class_7923.field_41178, id, new class_1792()), new class_9304(enchantments));
                PLAYER.velocity = new class_243(words.length > 2 ? Double.parseDouble(words[2]) : 0, 0, 0);
                break;
            case "modifier":
                double factor = Double.parseDouble(words[1]);
                SelriZoAPI.registerModifier(ctx -> ctx.rawDamage() * factor);
                break;
            case "tick":
                PLAYER.sounds.clear();
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(class_310.method_1551()));
                }
                // Renders once after all the ticks, on a fixed 320x240 context, whereas the game
                // draws the HUD every frame at the window's scaled size.
                class_332 context = new class_332(320, 240, out);
                HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, new class_9779()));
                PLAYER.sounds.forEach(sound -> out.add("sound played"));
                break;
            case "config":
                // Builds a new config screen for each command and sets entry values directly
                // rather than through the screen's widgets.
                ConfigBuilder.Screen screen = (ConfigBuilder.Screen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
                for (ConfigEntryBuilder.Entry<?> entry : screen.entries) {
                    for (int i = 1; i < words.length; i++) {
                        String[] pair = words[i].split("=");
                        if (entry.title.key().endsWith("." + pair[0])) {
                            entry.value = entry.value instanceof Boolean ? Boolean.valueOf(pair[1])
                                    : entry.value instanceof HudPosition ? HudPosition.valueOf(pair[1])
                                    : Integer.parseUnsignedInt(pair[1], 16);
                        }
                    }
                    out.add(entry.title.key() + " " + entry.value);
                }
                if (words.length > 1) screen.save();
                break;
            default:
                return "hold [item [blocks-per-tick [namespace:enchantment=level | effect=amplifier ...]]] | modifier factor"
                        + " | tick [n] | config [key=value ...]";
        }
        return String.join("\n", out);
    }
}
