/*
 * Plain item subclass with no added behaviour; it is the item given when an extraction completes.
 */
package com.example.btwknitting.item;

import net.minecraft.class_1792;

public class SinewItem extends class_1792 {
    public SinewItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
