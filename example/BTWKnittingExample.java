import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Plays the host's part: launches the mod as Fabric does, then plays its jobs. Arguments name other mods present. */
public class BTWKnittingExample {
    public static void main(String[] args) throws Exception {
        FabricLoader.launch(args);
        for (String path : new String[] {"pointy_stick", "knitting_needles", "ball_of_wool", "knitting_project", "wool_knit", "sinew_extraction", "sinew"}) {
            System.out.println("item: " + class_7923.field_41178.method_10223(class_2960.method_60655("btwknitting", path)));
        }
        System.out.println("packs: " + ResourceManagerHelper.REGISTERED);
    }
}
