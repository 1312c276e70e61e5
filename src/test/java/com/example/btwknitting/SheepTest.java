/*
 * Drives the shearing listener through UseEntityCallback and the death listener through
 * AFTER_DEATH, then counts the item entities left in the world. WOOL is a bare unregistered item
 * whose only role is its membership in the tag, added once before all tests.
 */
package com.example.btwknitting;

import static org.junit.jupiter.api.Assertions.*;

import com.example.btwknitting.item.ModItems;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SheepTest {
    static final class_1792 WOOL = new class_1792(new class_1792.class_1793());

    @BeforeAll
    static void launch() throws Exception {
        FabricLoader.launch();
        class_3489.field_15544.entries.add(WOOL);
    }

    /**
     * A new player each call holds the given stack in the main hand; the result is the first
     * listener result other than field_5811.
     */
    static class_1269 shear(class_1937 world, class_1472 sheep, class_1799 held) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5808, held);
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, sheep, null);
    }

    /**
     * Sums counts, not entities, so one entity of three balls counts as three.
     */
    static int ballsOfWool(class_1937 world) {
        return world.entities.stream().map(e -> ((class_1542) e).method_6983()).filter(s -> s.method_31574(ModItems.BALL_OF_WOOL)).mapToInt(s -> s.count).sum();
    }

    static class_1542 woolAt(class_1937 world, double x) {
        class_1542 wool = new class_1542(world, x, 64, 0, new class_1799(WOOL));
        world.entities.add(wool);
        return wool;
    }

    /**
     * A null attacker gives a damage source with no attacker.
     */
    static void kill(class_1472 sheep, class_1297 attacker) {
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(sheep, new class_1282(attacker));
    }

    @Test
    void shearingGivesBallsOfWoolAndDamagesTheShears() {
        class_3218 world = new class_3218(1);
        class_1472 sheep = new class_1472(world);
        class_1799 shears = new class_1799(class_1802.field_8868);
        // field_5812 is the result that stops the invoker; field_5811 means pass.
        assertEquals(class_1269.field_5812, shear(world, sheep, shears));
        int balls = ballsOfWool(world);
        assertTrue(balls >= 1 && balls <= 3);
        assertTrue(sheep.method_6629());
        // One use costs exactly one damage point.
        assertEquals(1, shears.damage);
    }

    @Test
    void shearingPassesWithoutShearsOrAShearableSheepAndDropsNothingOnTheClient() {
        class_3218 world = new class_3218(2);
        class_1472 sheep = new class_1472(world);
        assertEquals(class_1269.field_5811, shear(world, sheep, new class_1799(WOOL)));
        class_1472 baby = new class_1472(world);
        baby.baby = true;
        assertEquals(class_1269.field_5811, shear(world, baby, new class_1799(class_1802.field_8868)));
        sheep.method_6635(true);
        class_1799 shears = new class_1799(class_1802.field_8868);
        // Each refusal leaves the world empty and the shears undamaged.
        assertEquals(class_1269.field_5811, shear(world, sheep, shears));
        assertEquals(0, shears.damage);
        assertTrue(world.entities.isEmpty());

        class_1937 client = new class_1937(true, 3);
        // On the world built with true, shearing still reports field_5812 but spawns no drops, the
        // client case the test name refers to.
        assertEquals(class_1269.field_5812, shear(client, new class_1472(client), shears));
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void deathDropsBallsOfWoolInsteadOfWool() {
        class_3218 world = new class_3218(4);
        class_1472 sheep = new class_1472(world);
        // Only this sheep is moved to y 64, level with the wool items woolAt makes.
        sheep.setPos(0, 64, 0);
        class_1542 wool = woolAt(world, 1);
        class_1657 attacker = new class_1657(world);
        class_1799 sword = new class_1799(new class_1792(new class_1792.class_1793()));
        sword.enchantments.put(class_1893.field_9110, 3);
        attacker.setStackInHand(class_1268.field_5808, sword);
        kill(sheep, attacker);
        // Wool one block along x is taken; the next test shows wool two blocks away kept.
        assertFalse(world.entities.contains(wool));
        // Looting III still caps the balls at 4 here.
        assertTrue(ballsOfWool(world) <= 4);
    }

    @Test
    void deathLeavesWoolOfAShearedSheepWoolOutsideTheBoxAndWoolDroppedBefore() {
        class_3218 world = new class_3218(5);
        class_1472 sheared = new class_1472(world);
        sheared.method_6635(true);
        class_1542 wool = woolAt(world, 0.5);
        kill(sheared, null);
        assertEquals(java.util.List.of(wool), world.entities);

        world.entities.clear();
        class_1542 far = woolAt(world, 2), before = woolAt(world, 0);
        // With field_6012 set to 100 the wool on the sheep's own spot survives the death, unlike
        // the fresh wool at x=1 in the previous test.
        before.field_6012 = 100;
        class_1472 sheep = new class_1472(world);
        sheep.setPos(0, 64, 0);
        kill(sheep, null);
        assertTrue(world.entities.containsAll(java.util.List.of(far, before)));
    }
}
