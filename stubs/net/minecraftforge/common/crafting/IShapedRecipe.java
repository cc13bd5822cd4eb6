// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.IRecipe;

public interface IShapedRecipe extends IRecipe {
    int getRecipeWidth();

    int getRecipeHeight();
}
