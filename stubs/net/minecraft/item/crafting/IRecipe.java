// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IRecipe {
    /** Hidden from players. */
    boolean func_192399_d();

    ItemStack func_77571_b();

    NonNullList<Ingredient> func_192400_c();

    boolean matches(InventoryCrafting grid);
}
