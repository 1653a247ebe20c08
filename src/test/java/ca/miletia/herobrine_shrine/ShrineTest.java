/*
 * Checks the mod through the example host. startModOnce runs the entrypoints from fabric.mod.json
 * a single time, which leaves the shrine listener on the static UseBlockCallback event and fills
 * the shared generator. Each case builds a fresh ExampleHost with its own worlds and entities,
 * picks the block under the center and the weather, and clicks once. It then passes the expected
 * overworld bolts, weather and untouched entities to assertChanged. assertRefused sends clicks
 * that the listener must ignore straight to the invoker.
 */
package ca.miletia.herobrine_shrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import ca.miletia.herobrine_shrine.client.Herobrine_shrineClient;
import ca.miletia.herobrine_shrine.client.Herobrine_shrineDataGenerator;
import com.google.gson.JsonObject;
import example.ExampleHost;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod as its host joins it: started once from fabric.mod.json, then a shrine right-clicked per case. */
class ShrineTest {
    /**
     * The center is (10, 64, -3), so a bolt on top of its middle reads 10 + 0.5, 64 + 1 and -3 +
     * 0.5, written the way bolts() prints doubles.
     */
    private static final String CENTER_BOLT = "10.5 65.0 -2.5";
    private static FabricDataGenerator generator;

    @BeforeAll
    static void startModOnce() throws Exception {
        // UseBlockCallback.EVENT is static: a second start would fire the shrine twice. The start casts each
        // entrypoint to its type, so a class that is missing or of the wrong type fails every test.
        generator = ExampleHost.startMod();
    }

    @Test
    void fabricModJsonNamesTheThreeEntrypoints() throws Exception {
        JsonObject entrypoints = ExampleHost.entrypoints();
        Map<String, Class<?>> classes = Map.of("main", Herobrine_shrine.class, "client", Herobrine_shrineClient.class,
                "fabric-datagen", Herobrine_shrineDataGenerator.class);
        // Comparing the key sets fails on an extra or a missing entrypoint kind, and the loop
        // below checks only the first class of each kind.
        assertEquals(classes.keySet(), entrypoints.keySet());
        classes.forEach((kind, type) ->
                assertEquals(type.getName(), entrypoints.getAsJsonArray(kind).get(0).getAsString()));
    }

    @Test
    void dataGeneratorCreatesOnePack() {
        // This is the generator from the single start, so the datagen entrypoint must have called
        // createPack exactly once.
        assertEquals(1, generator.packs.size());
    }

    @Test
    void goldInClearWeatherSetsNearbyLivingOnFireUnderAThunderstorm() {
        ExampleHost host = new ExampleHost(class_2246.field_10205, "clear");
        // The action result type here has only field_5811, so even a shrine that fires lets the
        // click pass on.
        assertEquals(class_1269.field_5811, host.rightClick());
        // The player at (12, 64, -3) and near at (5, 64, 2) burn, while far at (10, 64, 20) must
        // not.
        assertEquals(List.of(1200f, 1200f), List.of(host.player.fireSeconds, host.near.fireSeconds));
        assertChanged(host, List.of(CENTER_BOLT), true, true, host.far);
    }

    @Test
    void diamondGivesFiveEffectsBecomesField10381AndRains() {
        ExampleHost host = new ExampleHost(class_2246.field_10201, "clear");
        host.rightClick();
        List<Object> five = List.of(class_1294.field_5915, class_1294.field_5917, class_1294.field_5910,
                class_1294.field_5923, class_1294.field_5924);
        for (class_1309 entity : List.of(host.player, host.near)) {
            assertEquals(five, entity.effects.stream().map(effect -> effect.effect).toList());
        }
        // method_10074 is one block down, so the block placed under the center must have been
        // replaced.
        assertSame(class_2246.field_10381, host.overworld.method_8320(host.center.method_10074()).method_26204());
        assertChanged(host, List.of(CENTER_BOLT), true, false, host.far);
    }

    @Test
    void cryingObsidianSendsNearbyLivingToTheNetherInAnyWeather() {
        for (String weather : List.of("rain", "clear")) {
            ExampleHost host = new ExampleHost(class_2246.field_22423, weather);
            host.rightClick();
            assertSame(host.nether, host.player.method_37908());
            assertSame(host.nether, host.near.method_37908());
            assertEquals(List.of(12.0, 64.0, -3.0),
                    List.of(host.player.method_23317(), host.player.method_23318(), host.player.method_23321()));
            // Rain stays as it began in each weather, thunder never comes, and the center is
            // struck both times.
            assertChanged(host, List.of(CENTER_BOLT), weather.equals("rain"), false, host.far);
        }
    }

    @Test
    void copperInRainClearsTheWeatherAndInClearWeatherDoesNothing() {
        ExampleHost host = new ExampleHost(class_2246.field_27119, "rain");
        host.rightClick();
        assertChanged(host, List.of(CENTER_BOLT), false, false, host.player, host.near, host.far);

        host = new ExampleHost(class_2246.field_33407, "clear");
        host.rightClick();
        assertChanged(host, List.of(), false, false, host.player, host.near, host.far);
    }

    @Test
    void ironRainsAndMossyThundersWithoutTouchingEntities() {
        for (class_2248 under : List.of(class_2246.field_10085, class_2246.field_9989)) {
            ExampleHost host = new ExampleHost(under, "clear");
            host.rightClick();
            // Both blocks bring rain, and only field_9989 adds thunder.
            boolean thundering = under == class_2246.field_9989;
            assertChanged(host, List.of(CENTER_BOLT), true, thundering, host.player, host.near, host.far);
        }
    }

    @Test
    void anyOtherBlockStrikesEachNearbyLivingWithARandomFate() {
        // A new class_2248 is none of class_2246's fields, so it stands for any block the listener
        // does not name.
        ExampleHost host = new ExampleHost(new class_2248(), "clear");
        host.rightClick();
        for (class_1309 entity : List.of(host.player, host.near)) {
            // The fate is random, so each nearby entity need only show one of fire, death or a
            // move to the nether.
            assertTrue(entity.fireSeconds == 1200 || entity.killed || entity.method_37908() == host.nether);
        }
        // Bolts come back in the world's spawn order: at the player (12, 64, -3), at near (5, 64,
        // 2), then at the center.
        assertChanged(host, List.of("12.0 64.0 -3.0", "5.0 64.0 2.0", CENTER_BOLT), true, true, host.far);
    }

    @Test
    void refusalsPassAndChangeNothing() {
        ExampleHost host = new ExampleHost(class_2246.field_10205, "clear");
        // Wrong item: the player holds a bare class_1792 instead of field_8884.
        assertRefused(host, new class_1657(host.overworld, new class_1799(new class_1792())), host.overworld);

        host = new ExampleHost(class_2246.field_10205, "clear");
        // The center block itself is replaced by field_10205.
        host.overworld.method_8501(host.center, class_2246.field_10205.method_9564());
        assertRefused(host, host.player, host.overworld);

        host = new ExampleHost(class_2246.field_10205, "clear");
        // A full shrine built in the nether and clicked there.
        ExampleHost.buildShrine(host.nether, host.center, class_2246.field_10205);
        assertRefused(host, host.player, host.nether);

        host = new ExampleHost(class_2246.field_22423, "clear");
        // A client world (field_9236 true) that holds a full shrine.
        class_1937 client = new class_1937(class_1937.field_25179, true);
        ExampleHost.buildShrine(client, host.center, class_2246.field_22423);
        assertRefused(host, host.player, client);

        host = new ExampleHost(class_2246.field_10205, "clear");
        // The ring corner at (11, 63, -2) becomes field_9989.
        host.overworld.method_8501(host.center.method_10069(1, -1, 1), class_2246.field_9989.method_9564());
        assertRefused(host, host.player, host.overworld);

        host = new ExampleHost(class_2246.field_10205, "clear");
        // The torch at (9, 64, -3) becomes field_9989.
        host.overworld.method_8501(host.center.method_10067(), class_2246.field_9989.method_9564());
        assertRefused(host, host.player, host.overworld);

        // An intact gold shrine, but clicked in rain.
        host = new ExampleHost(class_2246.field_10205, "rain");
        assertRefused(host, host.player, host.overworld);
    }

    /**
     * Calls the invoker directly, so the click can come from another player or world; the host's
     * three entities, the overworld weather and both worlds' bolt lists must stay as they were.
     */
    private static void assertRefused(ExampleHost host, class_1657 player, class_1937 world) {
        // Read before the click because refused hosts start clear or rainy; none starts
        // thundering, so thunder is expected false.
        boolean raining = host.overworld.method_8419();
        assertEquals(class_1269.field_5811,
                UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(host.center)));
        assertChanged(host, List.of(), raining, false, host.player, host.near, host.far);
        assertEquals(List.of(), bolts(host, host.nether));
    }

    /** The bolts and weather of the overworld after the click, and the entities that must be untouched. */
    private static void assertChanged(ExampleHost host, List<String> bolts, boolean raining, boolean thundering,
            class_1309... untouched) {
        assertEquals(bolts, bolts(host, host.overworld));
        assertEquals(List.of(raining, thundering), List.of(host.overworld.method_8419(), host.overworld.method_8546()));
        for (class_1309 entity : untouched) {
            // 0f, false and 0 match the boxed Float, Boolean and Integer by equals; a plain 0 for
            // the fire would never be equal.
            assertEquals(List.of(0f, false, 0), List.of(entity.fireSeconds, entity.killed, entity.effects.size()));
            assertSame(host.overworld, entity.method_37908());
        }
    }

    private static List<String> bolts(ExampleHost host, class_3218 world) {
        // Each bolt becomes its x, y and z doubles joined by spaces, in the order the world
        // spawned the bolts.
        return host.bolts(world).stream()
                .map(bolt -> bolt.method_23317() + " " + bolt.method_23318() + " " + bolt.method_23321()).toList();
    }
}
