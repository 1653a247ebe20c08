// Example host, not the real one (Minecraft with Fabric is not served by any registry here): starts the mod
// from fabric.mod.json as the host does, builds a shrine on the stand-ins and right-clicks its center once.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
    public final class_3218 overworld;
    public final class_3218 nether;
    public final class_2338 center = new class_2338(10, 64, -3);
    public final class_1657 player;
    public final class_1309 near;
    public final class_1309 far;

    /** A shrine with the block under its center, in that weather (clear, rain or thunder), and three entities. */
    public ExampleHost(class_2248 under, String weather) {
        MinecraftServer server = new MinecraftServer();
        overworld = new class_3218(server, class_1937.field_25179);
        nether = new class_3218(server, class_1937.field_25180);
        buildShrine(overworld, center, under);
        overworld.method_27910(0, 0, !weather.equals("clear"), weather.equals("thunder"));
        player = spawn(new class_1657(overworld, new class_1799(class_1802.field_8884)), 12, 64, -3);
        near = spawn(new class_1309(overworld), 5, 64, 2);
        far = spawn(new class_1309(overworld), 10, 64, 20);
    }

    /** The entrypoints object of fabric.mod.json, read from the classpath. */
    public static JsonObject entrypoints() throws Exception {
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
    }

    /** Makes each class named under entrypoints and calls it as the host does; returns the data generator. */
    public static FabricDataGenerator startMod() throws Exception {
        JsonObject entrypoints = entrypoints();
        FabricDataGenerator generator = new FabricDataGenerator();
        for (String kind : entrypoints.keySet()) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    case "fabric-datagen" -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
            }
        }
        return generator;
    }

    /** The gold ring one level below the center, the given block right under it and a torch on each side. */
    public static void buildShrine(class_1937 world, class_2338 center, class_2248 under) {
        world.method_8501(center, class_2246.field_10515.method_9564());
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                world.method_8501(center.method_10069(x, -1, z), class_2246.field_10205.method_9564());
            }
        }
        world.method_8501(center.method_10074(), under.method_9564());
        for (class_2338 torch : new class_2338[] {center.method_10095(), center.method_10072(), center.method_10078(),
                center.method_10067()}) {
            world.method_8501(torch, class_2246.field_10523.method_9564());
        }
    }

    private <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_24203(x, y, z);
        overworld.method_8649(entity);
        return entity;
    }

    /** The player right-clicks the shrine center with the main hand. */
    public class_1269 rightClick() {
        return UseBlockCallback.EVENT.invoker().interact(player, overworld, class_1268.field_5808, new class_3965(center));
    }

    /** The lightning bolts in that world within 100 blocks of the center. */
    public List<class_1538> bolts(class_3218 world) {
        return world.method_8390(class_1538.class, new class_238(center).method_1014(100), bolt -> true);
    }

    private static String blockName(class_2248 block) throws IllegalAccessException {
        for (Field field : class_2246.class.getFields()) {
            if (field.get(null) == block) {
                return field.getName();
            }
        }
        return "none of class_2246";
    }

    private void print(String name, class_1309 entity) {
        System.out.printf("%s: fire %.0f s, killed %b, in the %s, %d status effects%n", name, entity.fireSeconds,
                entity.killed, entity.method_37908() == nether ? "nether" : "overworld", entity.effects.size());
    }

    /** Arguments: the class_2246 field under the center, then the weather: clear, rain or thunder. */
    public static void main(String[] args) throws Exception {
        System.out.println("data generator packs: " + startMod().packs.size());
        ExampleHost host = new ExampleHost((class_2248) class_2246.class.getField(args[0]).get(null), args[1]);
        System.out.println("result: " + host.rightClick());
        host.print("player", host.player);
        host.print("near", host.near);
        host.print("far", host.far);
        class_3218 overworld = host.overworld;
        System.out.printf("overworld raining %b, thundering %b%n", overworld.method_8419(), overworld.method_8546());
        for (class_1538 bolt : host.bolts(overworld)) {
            System.out.printf("lightning bolt at %.1f, %.1f, %.1f%n", bolt.method_23317(), bolt.method_23318(), bolt.method_23321());
        }
        System.out.println("block under the center: " + blockName(overworld.method_8320(host.center.method_10074()).method_26204()));
    }
}
