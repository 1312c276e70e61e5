// Stand-in for Minecraft's CraftingScreenHandler: the 3x3 crafting grid.
package net.minecraft;

public class class_1714 extends class_1703 {
    public class_1714() { super(9); }
}
