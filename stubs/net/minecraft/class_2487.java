// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    /**
     * Only stored booleans count; Minecraft reads any non-zero number as true.
     */
    public boolean method_10577(String key) { return values.get(key) instanceof Boolean value && value; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10551(String key) { values.remove(key); }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
