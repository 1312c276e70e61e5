// Stand-in for Fabric API's ResourceManagerHelper: keeps the built-in packs that a mod holds.
package net.fabricmc.fabric.api.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public final class ResourceManagerHelper {
    /**
     * Fabric API has no such list; ids whose pack.mcmeta opened collect here.
     */
    public static final List<class_2960> REGISTERED = new ArrayList<>();

    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType type) {
        try (InputStream in = new URL(container.modJson, "resourcepacks/" + id.method_12832() + "/pack.mcmeta").openStream()) { return REGISTERED.add(id); } catch (IOException e) {
            return false;
        }
    }
}
