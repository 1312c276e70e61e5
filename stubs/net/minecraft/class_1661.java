// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    private final class_1657 player;

    public class_1661(class_1657 player) { this.player = player; }
    public void method_7398(class_1799 stack) { if (!player.method_7270(stack)) player.method_5775(stack); }
}
