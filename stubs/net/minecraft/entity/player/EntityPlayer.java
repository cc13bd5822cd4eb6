// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** The player's own container, open whenever no container screen is. */
    public final Container inventoryContainer = Container.player(field_71071_by);
    public Container field_71070_bA = inventoryContainer;

    public EntityPlayer(World world) {
        super(world);
    }
}
