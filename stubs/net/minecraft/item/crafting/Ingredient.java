// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class Ingredient {
    /** Accepts only an empty slot. */
    public static final Ingredient field_193370_a = new Ingredient();

    private final ItemStack[] stacks;

    public Ingredient(ItemStack... stacks) {
        this.stacks = stacks;
    }

    public ItemStack[] func_193365_a() {
        return stacks;
    }

    /** The same item and metadata as one of its stacks. */
    public boolean apply(ItemStack stack) {
        if (stacks.length == 0) return stack.func_190926_b();
        for (ItemStack accepted : stacks) {
            if (!stack.func_190926_b() && accepted.func_77973_b() == stack.func_77973_b() && accepted.func_77960_j() == stack.func_77960_j()) return true;
        }
        return false;
    }
}
