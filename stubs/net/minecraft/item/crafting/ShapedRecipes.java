// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.crafting.IShapedRecipe;

/** A pattern of width x height ingredients, row by row; field_193370_a marks an empty cell. */
public class ShapedRecipes extends RecipeBase implements IShapedRecipe {
    public final int field_77576_b;
    public final int field_77577_c;

    public ShapedRecipes(int width, int height, NonNullList<Ingredient> ingredients, ItemStack output) {
        super(ingredients, output);
        this.field_77576_b = width;
        this.field_77577_c = height;
    }

    @Override
    public int getRecipeWidth() {
        return field_77576_b;
    }

    @Override
    public int getRecipeHeight() {
        return field_77577_c;
    }

    /** The pattern at any place in the grid, with every other slot empty. */
    @Override
    public boolean matches(InventoryCrafting grid) {
        for (int dx = 0; dx + field_77576_b <= grid.width; dx++) {
            for (int dy = 0; dy + field_77577_c <= grid.width; dy++) {
                if (matchesAt(grid, dx, dy)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int dx, int dy) {
        for (int x = 0; x < grid.width; x++) {
            for (int y = 0; y < grid.width; y++) {
                int px = x - dx;
                int py = y - dy;
                boolean inPattern = px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c;
                Ingredient ingredient = inPattern ? ingredients.get(py * field_77576_b + px) : Ingredient.field_193370_a;
                if (!ingredient.apply(grid.stacks.get(y * grid.width + x))) return false;
            }
        }
        return true;
    }
}
