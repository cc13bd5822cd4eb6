// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.tileentity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
    private static final Set<Item> fuels = new HashSet<>();

    static {
        fuels.add(Items.field_151044_h);
    }

    public static void addFuel(Item item) {
        fuels.add(item);
    }

    public static boolean func_145954_b(ItemStack stack) {
        return fuels.contains(stack.func_77973_b());
    }
}
