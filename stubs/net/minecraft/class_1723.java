// Stand-in for Minecraft's PlayerScreenHandler: the 2x2 crafting grid.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723() { super(4); }
}
