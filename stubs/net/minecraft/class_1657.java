// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_1799> inventory = new ArrayList<>();
    public class_1703 field_7512 = new class_1723();

    public class_1657(class_1937 world) { super(world); }
    /**
     * Never merges into a matching stack as Minecraft does; each call fills one of 36 slots.
     */
    public boolean method_7270(class_1799 stack) { return !stack.method_7960() && inventory.size() < 36 && inventory.add(stack); }
    public class_1661 method_31548() { return new class_1661(this); }
}
