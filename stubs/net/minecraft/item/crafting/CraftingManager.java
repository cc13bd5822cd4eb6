// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class CraftingManager {
    /** The recipe registry, in the order recipes are registered. */
    public static final List<IRecipe> field_193380_a = new ArrayList<>();

    /** The output of the first registered recipe that the grid matches, or an empty stack. */
    public static ItemStack findResult(InventoryCrafting grid) {
        for (IRecipe recipe : field_193380_a) {
            if (recipe.matches(grid)) return recipe.func_77571_b().func_77946_l();
        }
        return ItemStack.EMPTY;
    }
}
