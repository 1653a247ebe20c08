package ca.miletia.herobrine_shrine;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShrineUseCallback {
    private static final Logger LOGGER = LoggerFactory.getLogger("HerobrineShrine");

    public static void register() {
        // Register the event
        LOGGER.info("Herobrine Shrine event registered!");
        // Runs on every block use by any player. Every path returns field_5811, so the shrine
        // never changes the result passed back to the event.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.field_9236)
                return class_1269.field_5811;

            // Only work in overworld
            if (world.method_27983() != class_1937.field_25179)
                return class_1269.field_5811;

            // The clicked block must itself be the shrine center (field_10515); the ring and
            // torches are checked relative to it.
            class_2338 pos = hitResult.method_17777();

            // Check the held item and the clicked block
            if (player.method_5998(hand).method_7909() == class_1802.field_8884 &&
                    world.method_8320(pos).method_26204() == class_2246.field_10515) {

                // Check if this is the center of a shrine structure
                // And check the weather condition
                boolean isShrine = ShrineLightningHandler.isShrineStructure(world, pos);
                boolean isCopperVariant = ShrineLightningHandler.isCopperBlockVariant(world, pos);
                boolean isCryingObsidianVariant = ShrineLightningHandler.isCryingObsidianVariant(world, pos);

                boolean weatherConditionMet;
                // Crying obsidian is tested first, so it skips the weather check even if the
                // copper check also matched.
                if (isCryingObsidianVariant) {
                    // Crying Obsidian works regardless of weather (teleports to nether)
                    weatherConditionMet = true;
                } else if (isCopperVariant) {
                    // Copper variants work ONLY when raining or thundering
                    weatherConditionMet = ShrineLightningHandler.isRainingOrThundering(world);
                } else {
                    // Other variants work ONLY when clear
                    weatherConditionMet = ShrineLightningHandler.isClearWeather(world);
                }

                // Structure and weather must both hold; triggerShrineEffect reads the variant
                // flags again itself.
                if (isShrine && weatherConditionMet) {
                    ShrineLightningHandler.triggerShrineEffect(world, pos);
                }
            }

            return class_1269.field_5811;
        });
    }
}
