/*
 * Holds the mod's item instances as static constants, created when the class first loads. It
 * registers each one in the item registry under the mod's namespace when register is called. The
 * identifiers come from id, which joins MOD_ID with the given path.
 */
package com.example.btwknitting.item;

import com.example.btwknitting.BTWKnittingMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    // ---------- Items ----------
    public static final class_1792 POINTY_STICK = new class_1792(new class_1792.class_1793());

    /**
     * The only item whose settings include method_7895(128). KnittingProjectItem hands back a new
     * stack of it when a project completes.
     */
    public static final class_1792 KNITTING_NEEDLES = new KnittingNeedlesItem(
            new class_1792.class_1793().method_7895(128)
    );

    public static final class_1792 BALL_OF_WOOL = new class_1792(new class_1792.class_1793());

    /**
     * Already given method_7889(1) here, and KnittingProjectItem applies the same call again in
     * its constructor.
     */
    public static final class_1792 KNITTING_PROJECT = new KnittingProjectItem(
            new class_1792.class_1793().method_7889(1)
    );

    public static final class_1792 WOOL_KNIT = new class_1792(new class_1792.class_1793());

    public static final class_1792 SINEW_EXTRACTION = new SinewExtractionItem(
            new class_1792.class_1793()
    );

    public static final class_1792 SINEW = new SinewItem(new class_1792.class_1793());

    // ---------- Registration ----------
    public static void register() {
        // Register into ITEM registry
        class_2378.method_10230(class_7923.field_41178, id("pointy_stick"), POINTY_STICK);
        // register is called from onInitialize. Each path becomes an id in the btwknitting
        // namespace, for example btwknitting:ball_of_wool.
        class_2378.method_10230(class_7923.field_41178, id("knitting_needles"), KNITTING_NEEDLES);
        class_2378.method_10230(class_7923.field_41178, id("ball_of_wool"), BALL_OF_WOOL);
        class_2378.method_10230(class_7923.field_41178, id("knitting_project"), KNITTING_PROJECT);
        class_2378.method_10230(class_7923.field_41178, id("wool_knit"), WOOL_KNIT);
        class_2378.method_10230(class_7923.field_41178, id("sinew_extraction"), SINEW_EXTRACTION);
        class_2378.method_10230(class_7923.field_41178, id("sinew"), SINEW);
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(BTWKnittingMod.MOD_ID, path);
    }
}
