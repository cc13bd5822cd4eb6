// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** The 36 main stacks: 0-8 hotbar, 9-35 main grid; and the stack held on the cursor. */
public class InventoryPlayer extends InventoryBasic {
    public final NonNullList<ItemStack> field_70462_a = stacks;
    public ItemStack heldStack = ItemStack.EMPTY;

    public InventoryPlayer() {
        super(36);
    }

    public ItemStack func_70445_o() {
        return heldStack;
    }
}
