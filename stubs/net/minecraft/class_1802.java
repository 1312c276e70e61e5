// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792.class_1793());
    public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7895(238));

    private static class_1792 register(String path, class_1792.class_1793 settings) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(settings)); }
}
