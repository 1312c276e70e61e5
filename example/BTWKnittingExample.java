/*
 * Runs each mod feature once on one world and player: shearing, a sheep's death under a Looting
 * III sword, knitting, sinew extraction, and taking crafted results from 2x2 and 3x3 grids,
 * printing what each leaves. It reaches the mod only through the event invokers, the held item's
 * use and tick methods, and the crafting result slot. Because the world and player carry over, it
 * clears the world or inventory between steps so each printout shows one step.
 */
import com.example.btwknitting.item.KnittingProjectItem;
import com.example.btwknitting.item.ModItems;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Plays the host's part: launches the mod as Fabric does, then plays its jobs. Arguments name other mods present. */
public class BTWKnittingExample {
    public static void main(String[] args) throws Exception {
        // Must come first: it runs every main entrypoint on the class path, so the mod's items and
        // listeners exist before the steps below.
        FabricLoader.launch(args);
        System.out.println("packs: " + ResourceManagerHelper.REGISTERED);

        class_3218 world = new class_3218(42);
        class_1792 whiteWool = register("minecraft", "white_wool");
        // method_31573 checks this list, so only items added here count as members of the tag.
        class_3489.field_15544.entries.add(whiteWool);
        class_1657 player = new class_1657(world);
        class_1799 shears = new class_1799(class_1802.field_8868);
        player.setStackInHand(class_1268.field_5808, shears);
        class_1472 sheep = new class_1472(world);
        System.out.println("shearing: " + UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, sheep, null) + ", dropped " + around(world) + ", sheared " + sheep.method_6629() + ", shears damage " + shears.damage);

        // Clears the shearing drops so the next printout holds only what the death leaves.
        world.entities.clear();
        class_1799 sword = new class_1799(register("minecraft", "diamond_sword"));
        sword.enchantments.put(class_1893.field_9110, 3);
        player.setStackInHand(class_1268.field_5808, sword);
        class_1472 other = new class_1472(world);
        // Puts a wool item on the sheep's spot before it dies, the drop the death listener is
        // expected to swap for balls of wool.
        other.method_5775(new class_1799(whiteWool));
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(other, new class_1282(player));
        System.out.println("after its death with Looting III, in place of its wool: " + around(world));

        class_1792 redWool = register("minecraft", "red_wool");
        class_1799 project = KnittingProjectItem.createProjectFromIngredients(new class_1799(ModItems.KNITTING_NEEDLES), new class_1799(redWool), new class_1799(redWool));
        use(player, project, 2400);
        class_1799 knit = player.inventory.get(0);
        System.out.println("knitted: " + show(knit) + " btwknit_color " + knit.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550("btwknit_color")
                + ", given back " + show(player.inventory.get(1)) + ", project left " + project.count);

        player.inventory.clear();
        // Registering chisel_stone before extracting matters: ItemUseTest shows extraction gives
        // only sinew when no chisel is registered.
        class_1792 stone = register("tough_environment", "chisel_stone"), wood = register("tough_environment", "chisel_wood");
        class_1799 extraction = new class_1799(ModItems.SINEW_EXTRACTION);
        use(player, extraction, 2400);
        System.out.println("extracted: " + player.inventory.stream().map(BTWKnittingExample::show).toList() + ", extraction left " + extraction.count);

        craft(player, new class_1723(), ModItems.KNITTING_NEEDLES, wood, stone, ModItems.POINTY_STICK, ModItems.POINTY_STICK);
        craft(player, new class_1714(), ModItems.SINEW_EXTRACTION, stone, register("minecraft", "beef"), wood);
    }

    static class_1792 register(String namespace, String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, path), new class_1792(new class_1792.class_1793()));
    }

    /**
     * Starts use through the item's method_7836, then ticks; if that call never sets an active
     * hand, tickActiveItem does nothing.
     */
    static void use(class_1657 player, class_1799 stack, int ticks) {
        player.setStackInHand(class_1268.field_5808, stack);
        stack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        for (int i = 0; i < ticks; i++) player.tickActiveItem();
    }

    /**
     * Slot 0 is the result, so grid items start at slot 1; field_7512 is set first so the filled
     * screen is the player's open one when the take fires.
     */
    static void craft(class_1657 player, class_1703 screen, class_1792 crafted, class_1792... grid) {
        player.field_7512 = screen;
        for (int i = 0; i < grid.length; i++) screen.method_7611(i + 1).method_53512(new class_1799(grid[i]));
        ((class_1734) screen.method_7611(0)).method_7667(player, new class_1799(crafted));
        System.out.println("took " + crafted + ", grid left " + screen.field_7761.stream().skip(1).map(slot -> show(slot.method_7677())).toList());
    }

    static String show(class_1799 stack) {
        return stack.count + " " + stack.method_7909();
    }

    /**
     * Casting every entity holds because only dropped stacks enter world.entities; making a sheep
     * or player does not add it.
     */
    static String around(class_1937 world) {
        return world.entities.stream().map(e -> show(((class_1542) e).method_6983())).toList().toString();
    }
}
