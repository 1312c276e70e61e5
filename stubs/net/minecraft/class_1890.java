// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8203(class_6880<class_1887> enchantment, class_1309 entity) {
        int level = 0;
        // Reads both hands only, unlike Minecraft, which scans all equipment.
        for (class_1268 hand : class_1268.values()) { level = Math.max(level, entity.method_5998(hand).enchantments.getOrDefault(enchantment.key(), 0)); }
        return level;
    }
}
