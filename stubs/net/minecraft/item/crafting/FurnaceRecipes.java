// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<Item, ItemStack> results = new HashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void addSmelting(Item input, ItemStack result) {
        results.put(input, result);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        // Matches by item alone; the game also compares metadata, unless it is a wildcard.
        ItemStack result = results.get(stack.func_77973_b());
        return result == null ? ItemStack.EMPTY : result.func_77946_l();
    }
}
