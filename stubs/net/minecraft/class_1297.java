// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private boolean removed;
    public int field_6012;

    public class_1297(class_1937 world) { this.world = world; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * Spawns the drop on a client world too, where Minecraft returns null and spawns nothing.
     */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.entities.add(item);
        return item;
    }
    public boolean method_5805() { return !removed; }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }
}
