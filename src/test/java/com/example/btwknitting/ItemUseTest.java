/*
 * Uses the knitting project and sinew extraction for set tick counts and checks what ends up in
 * the inventory or the world, plus the project's colour data and item bar. The item registry is
 * static and shared by all tests, so the two @Order tests run first, before
 * extractingSinewGivesSinewAndAStoneChiselBack registers chisel_stone; unordered methods come
 * after ordered ones under OrderAnnotation.
 */
package com.example.btwknitting;

import static org.junit.jupiter.api.Assertions.*;

import com.example.btwknitting.item.KnittingProjectItem;
import com.example.btwknitting.item.ModItems;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ItemUseTest {
    static class_1792 redWool, whiteWool;

    @BeforeAll
    static void launch() throws Exception {
        FabricLoader.launch();
        redWool = register("minecraft", "red_wool");
        whiteWool = register("minecraft", "white_wool");
    }

    static class_1792 register(String namespace, String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, path), new class_1792(new class_1792.class_1793()));
    }

    /**
     * The player is returned so callers can read its inventory and its world's entities.
     */
    static class_1657 using(class_1799 stack, int ticks) {
        class_1657 player = new class_1657(new class_3218(1));
        player.setStackInHand(class_1268.field_5808, stack);
        stack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        for (int i = 0; i < ticks; i++) player.tickActiveItem();
        return player;
    }

    static class_1799 project(class_1792 top, class_1792 bottom) {
        return KnittingProjectItem.createProjectFromIngredients(new class_1799(ModItems.KNITTING_NEEDLES), new class_1799(top), new class_1799(bottom));
    }

    static class_2487 nbt(class_1799 stack) {
        return stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    @Test
    void knittingAProjectGivesAWoolKnitOfItsColourAndTheNeedlesBack() {
        class_1799 project = project(redWool, redWool);
        class_1657 player = using(project, 2400);
        assertEquals(List.of(ModItems.WOOL_KNIT, ModItems.KNITTING_NEEDLES), player.inventory.stream().map(class_1799::method_7909).toList());
        // The knit keeps the project's btwknit_color, 14 for two red wools.
        assertEquals(14, nbt(player.inventory.get(0)).method_10550("btwknit_color"));
        assertTrue(project.method_7960());
        assertFalse(player.isUsingItem());
    }

    @Test
    @Order(2)
    void aFullInventoryDropsWhatKnittingOrExtractionGives() {
        // Map.of iterates in no fixed order, which is harmless since each entry uses its own
        // player and world.
        Map.of(project(redWool, redWool), List.of(ModItems.WOOL_KNIT, ModItems.KNITTING_NEEDLES), new class_1799(ModItems.SINEW_EXTRACTION), List.of(ModItems.SINEW)).forEach((stack, dropped) -> {
            // 2399 ticks stops one short of the end; the loop then fills the inventory to its
            // 36-stack cap, so the last tick has nowhere to put its output.
            class_1657 player = using(stack, 2399);
            while (player.method_7270(new class_1799(whiteWool)));
            player.tickActiveItem();
            // Drops are read from the world in order: knit, then needles.
            assertEquals(dropped, player.method_37908().entities.stream().map(e -> ((class_1542) e).method_6983().method_7909()).toList());
        });
    }

    @Test
    void aProjectCarriesAColourOnlyWhenBothWoolsMatch() {
        assertEquals(14, nbt(project(redWool, redWool)).method_10550("btwknit_color"));
        assertFalse(nbt(project(redWool, whiteWool)).method_10545("btwknit_color"));
    }

    @Test
    void progressShowsOnTheItemBarAndTicksASoundEverySecond() {
        class_1799 project = project(whiteWool, whiteWool);
        assertFalse(project.method_7909().method_31567(project));
        class_1657 player = using(project, 1200);
        assertTrue(project.method_7909().method_31567(project));
        // 1200 of 2400 ticks is half done, which the test expects as a bar step of 6.
        assertEquals(6, project.method_7909().method_31569(project));
        // 60 sounds in 1200 ticks is one per 20 ticks, one a second at Minecraft's 20 ticks per
        // second.
        assertEquals(60, player.method_37908().sounds.stream().filter(s -> s == class_3417.field_14628).count());
    }

    @Test
    @Order(1)
    void withoutToughEnvironmentSinewExtractionGivesOnlySinew() {
        // Runs before chisel_stone is registered, so no chisel comes back.
        assertEquals(List.of(ModItems.SINEW), using(new class_1799(ModItems.SINEW_EXTRACTION), 2400).inventory.stream().map(class_1799::method_7909).toList());
    }

    @Test
    void extractingSinewGivesSinewAndAStoneChiselBack() {
        class_1792 chisel = register("tough_environment", "chisel_stone");
        class_1799 extraction = new class_1799(ModItems.SINEW_EXTRACTION);
        assertEquals(List.of(ModItems.SINEW, chisel), using(extraction, 2400).inventory.stream().map(class_1799::method_7909).toList());
        // The extraction stack itself is used up.
        assertTrue(extraction.method_7960());
    }
}
