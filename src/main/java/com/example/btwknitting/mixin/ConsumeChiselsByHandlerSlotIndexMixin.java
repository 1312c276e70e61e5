/*
 * Clears chisels out of the crafting input slots after a craft when the result is sinew extraction
 * or knitting needles. The injection runs at the end of method_7667, works out which chisel kinds
 * the result calls for, picks a slot index range from the handler type, and empties each matching
 * slot. Handlers of any other type are left untouched.
 */
package com.example.btwknitting.mixin;

import com.example.btwknitting.item.ModItems;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1723;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1734.class)
public class ConsumeChiselsByHandlerSlotIndexMixin {
    /**
     * These ids are resolved through the item registry on every call, in the lookups below.
     */
    private static final class_2960 STONE_CHISEL_ID = class_2960.method_60655("tough_environment", "chisel_stone");
    private static final class_2960 WOOD_CHISEL_ID = class_2960.method_60655("tough_environment", "chisel_wood");

    @Inject(method = "method_7667", at = @At("TAIL"))
    private void btwknitting$consumeChisels(class_1657 player, class_1799 craftedStack, CallbackInfo ci) {
        if (player == null || craftedStack == null || craftedStack.method_7960()) return;

        boolean needStone = craftedStack.method_31574(ModItems.SINEW_EXTRACTION);
        boolean needWood  = craftedStack.method_31574(ModItems.KNITTING_NEEDLES);
        // A result that is neither item leaves every slot unchanged.
        if (!needStone && !needWood) return;

        class_1792 stoneItem = class_7923.field_41178.method_10223(STONE_CHISEL_ID);
        class_1792 woodItem  = class_7923.field_41178.method_10223(WOOD_CHISEL_ID);

        class_1703 handler = player.field_7512;
        if (handler == null) return;

        // Scan the crafting input grid (2x2 for the player inventory, 3x3 for a crafting table) and consume every matching chisel found.
        // Input slots are addressed by index within the screen handler.
        int startIndex = 1;
        int endIndex;

        // Scanning starts at index 1, so index 0 is never touched; class_1723 covers indices 1 to
        // 4 and class_1714 covers indices 1 to 9.
        if (handler instanceof class_1723) {
            endIndex = 4;
        } else if (handler instanceof class_1714) {
            endIndex = 9;
        } else {
            return;
        }

        for (int i = startIndex; i <= endIndex; i++) {
            // Stops early if the handler has fewer slots than the chosen range.
            if (i >= handler.field_7761.size()) break;

            class_1735 slot = handler.method_7611(i);
            if (slot == null) continue;

            class_1799 stack = slot.method_7677();
            if (stack.method_7960()) continue;

            // When stone is needed, any tough_environment item whose path contains "chisel" is
            // cleared, including a wood chisel. The wood check below is reached only when
            // needStone is false.
            if (needStone) {
                class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
                if (id != null && id.method_12836().equals("tough_environment") && id.method_12832().contains("chisel")) {
                    slot.method_53512(class_1799.field_8037);
                    continue;
                }
                if (stack.method_31574(stoneItem)) slot.method_53512(class_1799.field_8037);
                continue;
            }

            if (needWood && stack.method_31574(woodItem)) {
                slot.method_53512(class_1799.field_8037);
            }
        }
    }
}
