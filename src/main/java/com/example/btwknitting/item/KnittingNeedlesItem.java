/*
 * Plain item subclass that adds no behaviour; its settings come from ModItems.
 */
package com.example.btwknitting.item;

import net.minecraft.class_1792;

public class KnittingNeedlesItem extends class_1792 {
    public KnittingNeedlesItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
