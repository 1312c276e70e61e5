/*
 * Implements a hold-to-complete sinew extraction with the same pattern as the knitting project.
 * Use begins on right-click, each server usage tick advances a counter in the stack's custom data,
 * and a sound plays every 20 ticks. At 2400 ticks the player receives sinew plus a stone chisel
 * looked up by id, the extraction stack is decremented and use stops. The counter also drives the
 * item bar, and its keys differ from the knitting keys, so the two counters never share state.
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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class SinewExtractionItem extends class_1792 {

    /**
     * Unlike the knitting project, this value is also the use duration returned below, not just
     * the completion threshold.
     */
    private static final int MAX_PROGRESS = 2400; // 2 minutes at 20 ticks per second
    private static final String NBT_STARTED = "btwknitting_sinew_started";
    private static final String NBT_PROGRESS = "btwknitting_sinew_progress";

    /**
     * Keeps the passed settings as they are: unlike KnittingProjectItem, it adds no
     * method_7889(1).
     */
    public SinewExtractionItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Both this duration and the completion check use MAX_PROGRESS, so changing the constant moves
     * both together.
     */
    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // use time matches the extraction timer
        return MAX_PROGRESS;
    }

    // Start like eating/drinking
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Same start as the knitting project: use begins with the hand's stack, which is returned
        // unchanged.
        class_1799 stack = user.method_5998(hand);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Only players make progress; other living users return before any state is written.
        if (!(user instanceof class_1657 player)) return;

        // init
        if (!getBool(stack, NBT_STARTED, false)) {
            setBool(stack, NBT_STARTED, true);
            setInt(stack, NBT_PROGRESS, 0);
        }

        if (!world.field_9236) {
            // Counting happens only on the server. For example, after 40 ticks of use the counter
            // is 40 and the second sound has played.
            int progress = getInt(stack, NBT_PROGRESS, 0) + 1;
            setInt(stack, NBT_PROGRESS, progress);

            // sound tick
            if (progress % 20 == 0) {
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14658, class_3419.field_15248, 0.5f, 1.4f);
            }

            // After the items are given, use is stopped and both keys are cleared, so any stack
            // that remains starts again from zero.
            if (progress >= MAX_PROGRESS) {
                completeExtraction((class_3218) world, player, stack);
                player.method_6075();
                // Reset progress
                removeKey(stack, NBT_STARTED);
                removeKey(stack, NBT_PROGRESS);
            }
        }
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        int p = getInt(stack, NBT_PROGRESS, 0);
        // The bar is visible only while progress is strictly between 0 and 2400.
        return p > 0 && p < MAX_PROGRESS;
    }

    @Override
    public int method_31569(class_1799 stack) {
        int p = getInt(stack, NBT_PROGRESS, 0);
        if (p <= 0) return 0;
        // For example, 600 of 2400 gives floor(3.25) = 3, and the result is clamped to at most 13.
        return Math.min(13, (int) Math.floor((p / (double) MAX_PROGRESS) * 13));
    }

    /**
     * Adds one sinew and the chisel to the inventory before decrementing the extraction stack by
     * one, then plays a sound at the player.
     */
    private void completeExtraction(class_3218 world, class_1657 player, class_1799 extractionStack) {
        // Give sinew
        player.method_31548().method_7398(new class_1799(ModItems.SINEW));
        // Give back a stone chisel
        class_1799 chisel = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("tough_environment", "chisel_stone")));
        // The chisel is resolved from the item registry at completion time by an id outside this
        // mod's namespace, not taken from a constant in ModItems.
        player.method_31548().method_7398(chisel);

        // consume the extraction item
        extractionStack.method_7934(1);

        // SFX
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_15197, class_3419.field_15248, 0.7f, 1.0f);
    }

    // --- NBT helpers ---
    private static int getInt(class_1799 stack, String key, int def) {
        // Same read logic as the knitting helpers: the custom data component defaults to empty,
        // and a missing key falls back to def.
        class_9279 comp = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 n = comp.method_57461();
        return n.method_10545(key) ? n.method_10550(key) : def;
    }
    private static void setInt(class_1799 stack, String key, int value) {
        // Each write stores the whole edited compound back as the component, keeping unrelated
        // keys.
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
}
