// Stand-in for Minecraft's ScreenHandler: a result slot, then the given number of slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1703(int slots) {
        field_7761.add(new class_1734());
        for (int i = 0; i < slots; i++) field_7761.add(new class_1735());
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
}
