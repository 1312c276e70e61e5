// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_1734 extends class_1735 {
    /**
     * Only runs TAIL handlers; Minecraft's takes one item from each grid slot, which this stub
     * never does.
     */
    public void method_7667(class_1657 player, class_1799 stack) { FabricLoader.getInstance().tail(class_1734.class, "method_7667", player, stack); }
}
