// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private class_1268 activeHand;
    private int useTicksLeft;

    public class_1309(class_1937 world) { super(world); }
    public void setStackInHand(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        activeHand = hand;
        useTicksLeft = stack.method_7909().method_7881(stack, this);
    }

    public void method_6075() {
        activeHand = null;
        useTicksLeft = 0;
    }

    public boolean isUsingItem() { return activeHand != null; }

    public void tickActiveItem() {
        if (activeHand == null) return;
        class_1799 stack = method_5998(activeHand);
        stack.method_7909().method_7852(method_37908(), this, stack, useTicksLeft);
        // At zero this only clears the hand; Minecraft calls the item's finish-using hook here,
        // which this stub never does.
        if (--useTicksLeft <= 0) method_6075();
    }

    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
}
