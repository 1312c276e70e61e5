/*
 * Intercepts right-clicks on entities so that shearing a sheep yields balls of wool. Clicks on
 * anything other than a sheep, with another held item, or on a sheep that fails the shearable
 * check return a pass result and leave the normal handling alone. A qualifying click succeeds at
 * once on the client. On the server it marks the sheep sheared, plays a sound, damages the shears
 * by one and drops 1 to 3 balls at the sheep.
 */
package com.example.btwknitting.event;

import com.example.btwknitting.item.ModItems;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

public final class SheepShearingHandler {

    private SheepShearingHandler() {}

    public static void init() {
        UseEntityCallback.EVENT.register(SheepShearingHandler::onUseEntity);
    }

    private static class_1269 onUseEntity(
            class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
        if (!(entity instanceof class_1472 sheep)) return class_1269.field_5811;

        class_1799 held = player.method_5998(hand);
        if (!held.method_31574(class_1802.field_8868)) return class_1269.field_5811;
        if (!sheep.method_27072()) return class_1269.field_5811; // baby or already sheared

        // The client returns success without changing anything. Sheep state, item damage and the
        // drop happen only in the server branch below.
        if (world.field_9236) {
            return class_1269.field_5812; // client immediate feedback
        }

        if (world instanceof class_3218 serverWorld) {
            class_5819 rng = serverWorld.method_8409();

            // Determine 1–3 balls
            int balls = 1 + rng.method_43048(3); // 1..3

            // Mark sheep sheared
            sheep.method_6635(true);

            // Sound
            serverWorld.method_43128(null, sheep.method_23317(), sheep.method_23318(), sheep.method_23321(),
                    class_3417.field_14975, class_3419.field_15248, 1.0f, 1.0f);

            // Damage shears by 1
            held.method_7970(1, player, class_1657.method_56079(hand));

            // Drop our custom items
            class_1799 drop = new class_1799(ModItems.BALL_OF_WOOL, balls);
            // The stack is dropped at the sheep's position as an item entity rather than being
            // inserted into the player's inventory.
            sheep.method_5775(drop);
            return class_1269.field_5812;
        }

        // Reached only when the world is neither client-side nor a server world. It passes, like
        // the non-sheep case.
        return class_1269.field_5811;
    }
}
