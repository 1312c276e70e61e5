/*
 * Initializes the mod once at startup. It registers the item set first, then registers built-in
 * resource packs through Fabric: one only when a particular other mod is loaded, one always, and
 * it logs whether each registration succeeded. Finally it hooks the sheep shearing and sheep death
 * handlers into Fabric events, and both handlers drop items that must already be registered.
 */
package com.example.btwknitting;

import com.example.btwknitting.event.SheepDeathHandler;
import com.example.btwknitting.event.SheepShearingHandler;
import com.example.btwknitting.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BTWKnittingMod implements ModInitializer {

    public static final String MOD_ID = "btwknitting";
    /**
     * Named after MOD_ID, which is also the namespace for every identifier this mod builds,
     * including pack ids and item ids.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Items go into the registry before either handler is hooked up, because both handlers
        // drop BALL_OF_WOOL.
        ModItems.register();

        // Register optional compat pack when Nomad's Rest is loaded
        if (FabricLoader.getInstance().isModLoaded("nomads_rest")) {
            // This ok exists only inside the if block, which is why the unconditional registration
            // below can declare its own ok. orElseThrow throws if no container is found for
            // MOD_ID.
            boolean ok = ResourceManagerHelper.registerBuiltinResourcePack(
                    class_2960.method_60655(MOD_ID, "nomads_rest_compat"),
                    FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
                    ResourcePackActivationType.DEFAULT_ENABLED
            );
            if (ok) {
                LOGGER.info("Registered built-in pack: nomads_rest_compat (default enabled)");
            } else {
                LOGGER.warn("FAILED to register built-in pack: nomads_rest_compat (check path: src/main/resources/resourcepacks/nomads_rest_compat/)");
            }
        }
        // Registered whatever other mods are present. A false return is only logged as a warning,
        // so startup continues without the pack.
        boolean ok = ResourceManagerHelper.registerBuiltinResourcePack(
                class_2960.method_60655(MOD_ID, "stone_tools_binding"),
                FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow(),
                ResourcePackActivationType.DEFAULT_ENABLED
        );
        if (ok) {
            LOGGER.info("Registered built-in pack: stone_tools_binding (default enabled)");
        } else {
            LOGGER.warn("FAILED to register built-in pack: stone_tools_binding (check path: src/main/resources/resourcepacks/stone_tools_binding/)");
        }

        SheepShearingHandler.init();
        SheepDeathHandler.init();
        LOGGER.info("BTW-Knitting loaded successfully.");
    }
}
