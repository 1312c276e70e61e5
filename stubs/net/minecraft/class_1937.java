// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final class_5455 registries = new class_5455();

    public class_1937(boolean isClient, long seed) {
        field_9236 = isClient;
        field_9229 = new class_5819(seed);
    }

    public class_5819 method_8409() { return field_9229; }
    /**
     * Only records the sound; Minecraft plays it to nearby players.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        // Tests the entity's position, not its bounding box as Minecraft does.
        for (class_1297 entity : entities) { if (type.isInstance(entity) && box.contains(entity.method_19538()) && predicate.test(type.cast(entity))) found.add(type.cast(entity)); }
        return found;
    }

    public class_5455 method_30349() { return registries; }
}
