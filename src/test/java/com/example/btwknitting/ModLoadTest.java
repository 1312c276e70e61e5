/*
 * Launches with nomads_rest named as present, then checks that each item id maps to an item that
 * maps back to it and that both packs are registered in this order.
 */
package com.example.btwknitting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModLoadTest {

    @Test
    void loadingRegistersTheItemsAndBothPacks() throws Exception {
        // The stub loader reports nomads_rest as loaded though no container exists for it.
        FabricLoader.launch("nomads_rest");
        for (String path : List.of("pointy_stick", "knitting_needles", "ball_of_wool", "knitting_project", "wool_knit", "sinew_extraction", "sinew")) {
            class_2960 id = class_2960.method_60655("btwknitting", path);
            assertEquals(id, class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(id)));
        }
        assertEquals(List.of(class_2960.method_60655("btwknitting", "nomads_rest_compat"), class_2960.method_60655("btwknitting", "stone_tools_binding")),
                ResourceManagerHelper.REGISTERED);
    }
}
