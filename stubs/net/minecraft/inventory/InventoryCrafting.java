// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.inventory;

/** A square crafting grid, row by row. */
public class InventoryCrafting extends InventoryBasic {
    public final int width;

    public InventoryCrafting(int width) {
        super(width * width);
        this.width = width;
    }
}
