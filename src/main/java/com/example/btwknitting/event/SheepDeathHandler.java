/*
 * Replaces a sheep's wool loot on death with balls of wool. After a living entity dies on the
 * server, the handler keeps only unsheared sheep and rolls a count that the killer's Looting level
 * can raise. It then removes the wool item entities spawned this tick around the body and drops
 * the rolled count instead.
 */
package com.example.btwknitting.event;

import com.example.btwknitting.item.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1472;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3489;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class SheepDeathHandler {

    private SheepDeathHandler() {}

    public static void init() {
        ServerLivingEntityEvents.AFTER_DEATH.register(SheepDeathHandler::afterDeath);
    }

    private static void afterDeath(class_1309 entity, class_1282 source) {
        if (!(entity instanceof class_1472 sheep)) return;
        // Client-side worlds fail this check, so all of the work below runs only on the server.
        if (!(sheep.method_37908() instanceof class_3218 world)) return;

        // If sheared, don't drop balls
        if (sheep.method_6629()) return;

        // Base 0–1, plus a Looting bonus
        int balls = world.field_9229.method_43048(2);

        // Looting influences
        int looting = getLootingLevel(world, source);
        // The extra roll adds 0 to looting balls. For example, Looting III adds 0 to 3, so the
        // total ranges from 0 to 4.
        if (looting > 0) {
            balls += world.field_9229.method_43048(looting + 1);
        }

        // Remove the vanilla wool drops around the sheep, spawned this tick
        class_243 pos = sheep.method_19538();
        // A zero-size box at the sheep's position, grown by 1.5 in every direction, which gives a
        // 3×3×3 cube centred on the body.
        class_238 box = new class_238(pos, pos).method_1014(1.5);
        // Only live item entities whose age counter is 0 and whose stack is in the wool tag are
        // removed, so wool that was lying nearby from earlier ticks stays. This relies on the
        // vanilla drops spawning in the same tick as the death event.
        for (class_1542 ie : world.method_8390(
                class_1542.class,
                box,
                ie -> ie.method_5805() && ie.field_6012 == 0 && ie.method_6983().method_31573(class_3489.field_15544)
        )) {
            ie.method_31472();
        }
        // Drop exactly our amount
        sheep.method_5775(new class_1799(ModItems.BALL_OF_WOOL, balls));
    }

    /**
     * Returns 0 unless the damage source has a living attacker. Otherwise it looks up the Looting
     * entry in the world's enchantment registry and reads the attacker's level for it, falling
     * back to 0 if the entry is absent.
     */
    private static int getLootingLevel(class_3218 world, class_1282 source) {
        if (source.method_5529() instanceof class_1309 attacker) {
            Optional<class_6880.class_6883<class_1887>> lootingEntry =
                    world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9110);
            return lootingEntry.map(entry -> class_1890.method_8203(entry, attacker)).orElse(0);
        }
        return 0;
    }
}
