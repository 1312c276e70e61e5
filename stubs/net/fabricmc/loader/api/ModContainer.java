// Stand-in for Fabric Loader's ModContainer: where the mod's fabric.mod.json was found.
package net.fabricmc.loader.api;

import java.net.URL;

public final class ModContainer {
    public final URL modJson;

    ModContainer(URL modJson) { this.modJson = modJson; }
}
