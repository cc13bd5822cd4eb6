// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ShapelessRecipes extends RecipeBase {
    public ShapelessRecipes(NonNullList<Ingredient> ingredients, ItemStack output) {
        super(ingredients, output);
    }

    /** The grid's items and the ingredients pair one to one. */
    @Override
    public boolean matches(InventoryCrafting grid) {
        List<ItemStack> items = new ArrayList<>();
        for (ItemStack stack : grid.stacks) {
            if (!stack.func_190926_b()) items.add(stack);
        }
        return items.size() == ingredients.size() && pair(items, 0);
    }

    private boolean pair(List<ItemStack> items, int ingredient) {
        if (ingredient == ingredients.size()) return true;
        for (int i = 0; i < items.size(); i++) {
            ItemStack item = items.remove(i);
            boolean paired = ingredients.get(ingredient).apply(item) && pair(items, ingredient + 1);
            items.add(i, item);
            if (paired) return true;
        }
        return false;
    }
}
