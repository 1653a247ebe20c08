package ca.miletia.herobrine_shrine;

import java.util.Random;
import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * Static helpers that check a shrine around a clicked center block and apply its effect. Every
 * variant check reads the single block at belowPos, so the material is chosen by that one block
 * and not by the ring.
 */
public class ShrineLightningHandler {

    /**
     * Check if the player has built the Herobrine shrine (a ring of 8 gold blocks
     * one level below, with 4 torches around the center)
     */
    public static boolean isShrineStructure(class_1937 world, class_2338 pos) {
        // Counts matches in the eight outer cells of the 3x3 layer one level below pos; one
        // missing or different block is enough to fail.
        int goldCount = 0;

        // Check 3x3 gold blocks around center
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                // The center cell is never counted, so any block may sit there; the variant checks
                // decide by the block at belowPos.
                if (x == 0 && z == 0)
                    continue; // Skip center
                class_2338 goldPos = pos.method_10069(x, -1, z);
                if (world.method_8320(goldPos).method_26204() == class_2246.field_10205) {
                    goldCount++;
                }
            }
        }

        // Must have 8 surrounding gold blocks
        if (goldCount != 8) {
            return false;
        }

        // Check 4 torches in cardinal directions
        int torchCount = 0;
        // The four cells checked for the torch block; all four must hold exactly field_10523 for
        // the structure to count.
        class_2338[] torchPositions = {
                pos.method_10095(),
                pos.method_10072(),
                pos.method_10078(),
                pos.method_10067()
        };

        for (class_2338 torchPos : torchPositions) {
            if (world.method_8320(torchPos).method_26204() == class_2246.field_10523) {
                torchCount++;
            }
        }

        return torchCount == 4;
    }

    /**
     * Check if the shrine is made of gold blocks
     */
    public static boolean isGoldBlockVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26204() == class_2246.field_10205;
    }

    /**
     * Check if the shrine is made of iron blocks
     */
    public static boolean isIronBlockVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26204() == class_2246.field_10085;
    }

    /**
     * Check if the shrine is made of diamond blocks
     */
    public static boolean isDiamondBlockVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26204() == class_2246.field_10201;
    }

    /**
     * Check if the shrine is made of crying obsidian
     */
    public static boolean isCryingObsidianVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26204() == class_2246.field_22423;
    }

    /**
     * Check if the shrine is made of copper blocks
     */
    public static boolean isCopperBlockVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2248 block = world.method_8320(belowPos).method_26204();
        // Any of these eight blocks selects the copper variant.
        return block == class_2246.field_27119 ||
                block == class_2246.field_27118 ||
                block == class_2246.field_27117 ||
                block == class_2246.field_27116 ||
                block == class_2246.field_27133 ||
                block == class_2246.field_27135 ||
                block == class_2246.field_27134 ||
                block == class_2246.field_33407;
    }

    /**
     * Check if the shrine is made of mossy cobblestone
     */
    public static boolean isMossyCobblestoneVariant(class_1937 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        return world.method_8320(belowPos).method_26204() == class_2246.field_9989;
    }

    /**
     * Check if weather is clear (not raining or thundering)
     */
    public static boolean isClearWeather(class_1937 world) {
        // Returns false when field_9236 is set, so on such a world neither this check nor
        // isRainingOrThundering is ever true.
        if (world.field_9236) {
            return false;
        }

        // On the server this is the exact complement of isRainingOrThundering.
        return !world.method_8419() && !world.method_8546();
    }

    /**
     * Check if it's raining or thundering
     */
    public static boolean isRainingOrThundering(class_1937 world) {
        if (world.field_9236) {
            return false;
        }

        return world.method_8419() || world.method_8546();
    }

    /**
     * Trigger the shrine effect based on block type
     */
    public static void triggerShrineEffect(class_1937 world, class_2338 pos) {
        if (world.field_9236) {
            return;
        }

        class_3218 serverWorld = (class_3218) world;

        // Each check compares the one block at belowPos against different constants, so normally
        // at most one flag is true; the if-chain order only matters if two ever match.
        boolean isGoldVariant = isGoldBlockVariant(world, pos);
        boolean isIronVariant = isIronBlockVariant(world, pos);
        boolean isDiamondVariant = isDiamondBlockVariant(world, pos);
        boolean isCryingObsidianVariant = isCryingObsidianVariant(world, pos);
        boolean isCopperVariant = isCopperBlockVariant(world, pos);
        boolean isMossyVariant = isMossyCobblestoneVariant(world, pos);

        // Apply effects based on block type
        if (isGoldVariant) {
            // Gold: Set any mob or player within 10 blocks on fire
            igniteEntitiesInRadius(serverWorld, pos, 10, 1200);
        } else if (isDiamondVariant) {
            // Diamond: Apply potion effects and replace the block below
            applyPotionEffectsToEntities(serverWorld, pos, 10);
            // After this the block at belowPos is field_10381, so a later use picks whatever
            // variant that block matches, or the default branch.
            class_2338 belowPos = pos.method_10074();
            serverWorld.method_8501(belowPos, class_2246.field_10381.method_9564());
        } else if (isCryingObsidianVariant) {
            // Crying Obsidian: Teleport mobs and players to Nether
            teleportEntitiesToNether(serverWorld, pos, 10);
        } else if (isMossyVariant || isIronVariant || isCopperVariant) {
            // Mossy, Iron, Copper: No entity effects, only lightning and weather below
        } else {
            // Default behavior: Random effects
            applyRandomEffectsToEntities(serverWorld, pos, 10);
        }

        // Summon lightning bolt one block above the shrine center
        class_1538 lightning = class_1299.field_6112.method_5883(serverWorld);
        // If method_5883 returns null no bolt is spawned, but the entity effects have already run
        // and the weather change below still runs.
        if (lightning != null) {
            // Adding 0.5 in x and z puts the bolt in the middle of the block, one block above pos.
            // Example: pos (10, 64, -3) gives (10.5, 65, -2.5).
            lightning.method_24203(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
            serverWorld.method_8649(lightning);
        }

        // Except for crying obsidian and copper variants, start rain for 72000 ticks
        if (!isCryingObsidianVariant && !isCopperVariant) {
            // Iron and diamond bring rain without thunder, the others a thunderstorm
            if (isIronVariant || isDiamondVariant) {
                serverWorld.method_27910(0, 72000, true, false);
            } else {
                serverWorld.method_27910(0, 72000, true, true);
            }
        }

        // For copper variants, remove all weather effects
        if (isCopperVariant) {
            // Clear any existing weather
            serverWorld.method_27910(0, 0, false, false);
        }
    }

    /**
     * Ignite all entities (mobs and players) within a radius
     */
    private static void igniteEntitiesInRadius(class_3218 world, class_2338 center, int radius, int duration) {
        // The filter accepts every class_1309 found in the box, players included, and each one
        // gets the same duration.
        world.method_8390(class_1309.class,
                new class_238(center).method_1014(radius),
                entity -> true)
                .forEach(entity -> entity.method_5639(duration));
    }

    /**
     * Teleport all overworld entities to the Nether
     */
    private static void teleportEntitiesToNether(class_3218 world, class_2338 center, int radius) {
        // Only entities whose own world key is field_25179 are moved. Coordinates and both
        // rotation values are passed through unchanged, with no scaling and an empty set.
        world.method_8390(class_1309.class,
                new class_238(center).method_1014(radius),
                entity -> true)
                .forEach(entity -> {
                    if (entity.method_37908().method_27983() == class_1937.field_25179) {
                        // Teleport to nether at the same coordinates
                        class_3218 netherWorld = world.method_8503().method_3847(class_1937.field_25180);
                        // If the server has no world for field_25180, the entity stays where it
                        // is.
                        if (netherWorld != null) {
                            entity.method_48105(netherWorld, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                    Set.of(), entity.method_36454(), entity.method_36455());
                        }
                    }
                });
    }

    /**
     * Apply a fixed set of potion effects to all entities
     */
    private static void applyPotionEffectsToEntities(class_3218 world, class_2338 center, int radius) {
        int duration = 48000; // 40 minutes = 2400 seconds = 48000 ticks

        world.method_8390(class_1309.class,
                new class_238(center).method_1014(radius),
                entity -> true)
                .forEach(entity -> {
                    // Apply fixed set of high-level effects
                    entity.method_6092(new class_1293(
                            class_1294.field_5915, 1, 1));
                    entity.method_6092(new class_1293(
                            class_1294.field_5917, duration, 1));
                    entity.method_6092(new class_1293(
                            class_1294.field_5910, duration, 1));
                    entity.method_6092(new class_1293(
                            class_1294.field_5923, duration, 0));
                    entity.method_6092(new class_1293(
                            class_1294.field_5924, duration, 0));
                });
    }

    /**
     * Apply random effects to entities (default behavior)
     */
    private static void applyRandomEffectsToEntities(class_3218 world, class_2338 center, int radius) {
        // A new java.util.Random on each trigger, so the outcomes do not depend on the world seed.
        Random random = new Random();

        world.method_8390(class_1309.class,
                new class_238(center).method_1014(radius),
                entity -> true)
                .forEach(entity -> {
                    // Summon lightning on each entity
                    class_1538 lightning = class_1299.field_6112.method_5883(world);
                    if (lightning != null) {
                        lightning.method_24203(entity.method_23317(), entity.method_23318(), entity.method_23321());
                        world.method_8649(lightning);
                    }

                    // Random effect
                    int effect = random.nextInt(3);
                    switch (effect) {
                        case 0:
                            // Apply fire
                            entity.method_5639(1200.0f);
                            break;
                        case 1:
                            // Smite
                            entity.method_5768();
                            break;
                        case 2:
                            // Teleport to nether
                            if (entity.method_37908().method_27983() == class_1937.field_25179) {
                                class_3218 netherWorld = world.method_8503().method_3847(class_1937.field_25180);
                                if (netherWorld != null) {
                                    entity.method_48105(netherWorld, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                            Set.of(), entity.method_36454(), entity.method_36455());
                                }
                            }
                            break;
                    }
                });
    }
}
