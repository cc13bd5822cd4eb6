// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
    /** A click on a slot of the player's open container; clicks for another window are dropped. */
    public ItemStack func_187098_a(int windowId, int slotId, int button, ClickType type, EntityPlayer player) {
        Container container = player.field_71070_bA;
        return container.field_75152_c == windowId ? container.slotClick(slotId, button, type, player) : ItemStack.EMPTY;
    }
}
