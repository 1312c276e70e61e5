// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * These events carry no id.
     */
    public static final class_3414 field_14975 = new class_3414();
    public static final class_3414 field_14628 = new class_3414();
    public static final class_3414 field_14658 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
}
