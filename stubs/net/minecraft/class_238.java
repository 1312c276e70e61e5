// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    public class_238 method_1014(double value) {
        return new class_238(new class_243(min.x() - value, min.y() - value, min.z() - value),
                new class_243(max.x() + value, max.y() + value, max.z() + value));
    }

    public boolean contains(class_243 pos) {
        return pos.x() >= min.x() && pos.x() < max.x() && pos.y() >= min.y() && pos.y() < max.y()
                && pos.z() >= min.z() && pos.z() < max.z();
    }
}
