/*
 * Checks which crafted results use up chisels: each case fills the grid of a new screen, fires the
 * result slot's take for a new player, and compares what is left in the grid slots.
 */
package com.example.btwknitting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.btwknitting.item.ModItems;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChiselCraftingTest {
    static final class_1792 AIR = class_1802.AIR, STICK = ModItems.POINTY_STICK;
    static class_1792 wood, stone, flint;

    @BeforeAll
    static void launch() throws Exception {
        FabricLoader.launch();
        wood = ItemUseTest.register("tough_environment", "chisel_wood");
        stone = ItemUseTest.register("tough_environment", "chisel_stone");
        flint = ItemUseTest.register("tough_environment", "chisel_flint");
    }

    /**
     * Reports empty slots as AIR so lists compare by item; slot 0, the result, is skipped.
     */
    static List<class_1792> take(class_1703 screen, class_1792 crafted, class_1792... grid) {
        class_1657 player = new class_1657(new class_3218(1));
        player.field_7512 = screen;
        for (int i = 0; i < grid.length; i++) screen.method_7611(i + 1).method_53512(new class_1799(grid[i]));
        ((class_1734) screen.method_7611(0)).method_7667(player, new class_1799(crafted));
        return screen.field_7761.stream().skip(1).map(slot -> slot.method_7677().method_7960() ? AIR : slot.method_7677().method_7909()).toList();
    }

    @Test
    void takingKnittingNeedlesConsumesTheWoodChisel() {
        assertEquals(List.of(AIR, stone, STICK, STICK), take(new class_1723(), ModItems.KNITTING_NEEDLES, wood, stone, STICK, STICK));
    }

    @Test
    void onlyNeedlesOrAnExtractionTakenFromACraftingGridConsumeChisels() {
        // In the 3x3 grid all three chisels go and the stick stays; the five unfilled slots read
        // AIR.
        assertEquals(List.of(AIR, AIR, AIR, STICK, AIR, AIR, AIR, AIR, AIR),
                take(new class_1714(), ModItems.SINEW_EXTRACTION, wood, stone, flint, STICK));
        assertEquals(List.of(wood, stone, STICK, STICK), take(new class_1723(), ModItems.POINTY_STICK, wood, stone, STICK, STICK));
        // A plain 4-slot class_1703, not a class_1723, leaves the grid whole though the contents
        // match the first test.
        assertEquals(List.of(wood, stone, STICK, STICK), take(new class_1703(4), ModItems.KNITTING_NEEDLES, wood, stone, STICK, STICK));
    }
}
