// Stand-in for Minecraft's SheepEntity.
package net.minecraft;

public class class_1472 extends class_1309 {
    private boolean sheared;
    public boolean baby;

    public class_1472(class_1937 world) { super(world); }
    public boolean method_6629() { return sheared; }
    public void method_6635(boolean sheared) { this.sheared = sheared; }
    public boolean method_27072() { return method_5805() && !sheared && !baby; }
}
