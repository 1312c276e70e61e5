/*
 * Implements a hold-to-complete knitting project. Using the item starts a long use, and each
 * server tick of use advances a counter stored in the stack's custom data component, with a sound
 * every second. At 2400 ticks the player receives a knit wool item, carrying the project's colour
 * index if it has one, plus the needles, and the use stops. The same counter drives the item bar,
 * and a static factory builds new project stacks that get a colour only when both wool inputs are
 * the same item.
 */
package com.example.btwknitting.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class KnittingProjectItem extends class_1792 {

    /**
     * All three keys live inside the stack's custom data compound. The colour key is copied
     * unchanged onto the finished knit, so its 0 to 15 range carries over.
     */
    private static final String NBT_PROGRESS = "btwknit_progress";
    private static final String NBT_STARTED  = "btwknit_started";
    private static final String NBT_COLOR    = "btwknit_color"; // wool dye color index 0–15

    /**
     * Counted in server usage ticks, so the two-minute figure holds only at 20 ticks per second.
     */
    private static final int MAX_PROGRESS = 2400; // 2 minutes at 20 ticks per second

    public KnittingProjectItem(class_1792.class_1793 settings) {
        // Applies method_7889(1) to the passed settings, the same call ModItems already makes when
        // building this item.
        super(settings.method_7889(1));
    }

    // Start "knitting" like eating/drinking
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Begins continuous use with the hand's stack, which is returned unchanged.
        class_1799 stack = user.method_5998(hand);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /**
     * 72 000 ticks is far above MAX_PROGRESS, so the timer in the usage-tick method reaches
     * completion and stops the use first.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Use a large value; completion occurs via timer, not natural use end
        return 20 * 60 * 60; // 1 hour cap
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Non-player users return before any state is written, so they make no progress.
        if (!(user instanceof class_1657 player)) return;

        // Ensure started flag
        if (!getBool(stack, NBT_STARTED, false)) {
            setBool(stack, NBT_STARTED, true);
            setInt(stack, NBT_PROGRESS, 0);
        }

        if (!world.field_9236) {
            // Progress counts only on the server and is written back every tick. For example,
            // after 20 ticks of use the counter is 20 and the first sound plays.
            int progress = getInt(stack, NBT_PROGRESS, 0) + 1;
            setInt(stack, NBT_PROGRESS, progress);

            // Every second, play a sound
            if (progress % 20 == 0) {
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14628, class_3419.field_15248, 0.6f, 1.2f);
            }

            // Once the items are given, use is stopped so the counter is not advanced past the
            // limit. Both keys are then cleared, so any stack that remains starts again from zero.
            if (progress >= MAX_PROGRESS) {
                // Complete project: give 1x wool knit with matching color
                completeProject((class_3218) world, player, stack);
                player.method_6075();
                // Reset progress
                removeKey(stack, NBT_STARTED);
                removeKey(stack, NBT_PROGRESS);
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar is shown only mid-project: it is hidden at 0 (not started or already reset) and
        // at 2400 or more.
        int p = getInt(stack, NBT_PROGRESS, 0);
        return p > 0 && p < MAX_PROGRESS;
    }

    @Override
    public int method_31569(class_1799 stack) {
        int p = getInt(stack, NBT_PROGRESS, 0);
        if (p <= 0) return 0;
        // Scales progress to a step from 0 to 13. For example, 1200 of 2400 gives floor(6.5) = 6
        // and 2399 gives 12, so 13 is reached only at the limit, where the bar is already hidden.
        return Math.min(13, (int) Math.floor((p / (double) MAX_PROGRESS) * 13));
    }

    /**
     * Copies the stored colour index into a new compound on the result only when one exists; -1
     * means no colour. The result and a new needles stack go into the player's inventory, then the
     * project stack is decremented by one and a sound plays at the player.
     */
    private void completeProject(class_3218 world, class_1657 player, class_1799 projectStack) {
        // Determine wool color from project
        class_1799 result = new class_1799(ModItems.WOOL_KNIT);
        int color = getInt(projectStack, NBT_COLOR, -1);
        if (color != -1) {
            // Store the color on the result
            class_2487 n = new class_2487();
            n.method_10569(NBT_COLOR, color);
            result.method_57379(class_9334.field_49628, class_9279.method_57456(n));
        }
        player.method_31548().method_7398(result);
        player.method_31548().method_7398(new class_1799(ModItems.KNITTING_NEEDLES));

        projectStack.method_7934(1); // consume project

        // SFX
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15197, class_3419.field_15248, 0.7f, 1.0f);
    }

    // Builds a project stack, carrying the wool color when both wool inputs match
    public static class_1799 createProjectFromIngredients(class_1799 needles, class_1799 woolTop, class_1799 woolBottom) {
        class_1799 project = new class_1799(ModItems.KNITTING_PROJECT);
        // For example, two red wool inputs give 14, while red with blue gives -1 and no colour key
        // is written.
        int color = (woolTop.method_7909() == woolBottom.method_7909()) ? woolColorFromItem(woolTop) : -1;
        if (color != -1) {
            class_2487 n = new class_2487();
            n.method_10569(NBT_COLOR, color);
            project.method_57379(class_9334.field_49628, class_9279.method_57456(n));
        }
        return project;
    }

    // NBT helpers
    private static int getInt(class_1799 stack, String key, int def) {
        // Every helper reads the custom data component with an empty component as the default and
        // works on its compound. A missing key yields the supplied default.
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        return n.method_10545(key) ? n.method_10550(key) : def;
    }
    private static void setInt(class_1799 stack, String key, int value) {
        // Each write stores the whole edited compound back as the component, so unrelated keys in
        // the custom data are kept alongside the changed one.
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        n.method_10569(key, value);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(n));
    }
    private static boolean getBool(class_1799 stack, String key, boolean def) {
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        return n.method_10545(key) ? n.method_10577(key) : def;
    }
    private static void setBool(class_1799 stack, String key, boolean value) {
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        n.method_10556(key, value);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(n));
    }
    private static void removeKey(class_1799 stack, String key) {
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        n.method_10551(key);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(n));
    }

    // Map wool item to dye color index
    private static int woolColorFromItem(class_1799 wool) {
        // Matches the item's string form against the sixteen wool ids in dye-index order. Any
        // string not listed gives -1.
        return switch (wool.method_7909().toString()) {
            case "minecraft:white_wool" -> 0;
            case "minecraft:orange_wool" -> 1;
            case "minecraft:magenta_wool" -> 2;
            case "minecraft:light_blue_wool" -> 3;
            case "minecraft:yellow_wool" -> 4;
            case "minecraft:lime_wool" -> 5;
            case "minecraft:pink_wool" -> 6;
            case "minecraft:gray_wool" -> 7;
            case "minecraft:light_gray_wool" -> 8;
            case "minecraft:cyan_wool" -> 9;
            case "minecraft:purple_wool" -> 10;
            case "minecraft:blue_wool" -> 11;
            case "minecraft:brown_wool" -> 12;
            case "minecraft:green_wool" -> 13;
            case "minecraft:red_wool" -> 14;
            case "minecraft:black_wool" -> 15;
            default -> -1;
        };
    }
}
