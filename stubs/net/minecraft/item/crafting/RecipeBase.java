// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** What every recipe here holds: its ingredients, its output and whether it is hidden. */
public abstract class RecipeBase implements IRecipe {
    protected final NonNullList<Ingredient> ingredients;
    private final ItemStack output;
    public boolean hidden;

    protected RecipeBase(NonNullList<Ingredient> ingredients, ItemStack output) {
        this.ingredients = ingredients;
        this.output = output;
    }

    @Override
    public boolean func_192399_d() {
        return hidden;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return ingredients;
    }
}
