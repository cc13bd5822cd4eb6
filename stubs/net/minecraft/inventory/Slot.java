// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final InventoryBasic field_75224_c;
    public final int field_75222_d;
    private final int index;

    /**
     * The game's constructor takes screen x and y here; this stub takes the slot number.
     */
    public Slot(InventoryBasic inventory, int index, int slotNumber) {
        this.field_75224_c = inventory;
        this.index = index;
        this.field_75222_d = slotNumber;
    }

    public int getSlotIndex() {
        return index;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.stacks.get(index);
    }

    public boolean func_75216_d() {
        return !func_75211_c().func_190926_b();
    }

    public void set(ItemStack stack) {
        field_75224_c.stacks.set(index, stack);
    }
}
