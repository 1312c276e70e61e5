// Stand-in for Minecraft's DynamicRegistryManager: holds the enchantment registry.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;

    public class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(null);
        // Only looting is registered.
        class_2378.method_10230(enchantments, class_1893.field_9110.id(), new class_1887());
        registries = Map.of(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) registries.get(key); }
}
