// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    public int count;
    public int damage;
    public final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == class_1802.AIR || count <= 0; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return tag.entries.contains(item); }
    public void method_7934(int amount) { count -= amount; }
    /**
     * Ignores Unbreaking and creative mode, and breaking empties the whole stack where Minecraft
     * removes one item.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) count = 0; }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return components.containsKey(type) ? (T) components.get(type) : fallback; }
    public <T> void method_57379(class_9331<? super T> type, T value) { components.put(type, value); }
}
