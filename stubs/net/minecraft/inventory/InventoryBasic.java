// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A plain inventory: a fixed number of stacks (a chest's, a furnace's, a crafting result's). */
public class InventoryBasic {
    public final NonNullList<ItemStack> stacks;

    public InventoryBasic(int size) {
        stacks = NonNullList.withSize(size, ItemStack.EMPTY);
    }
}
