// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world) {
        super(world);
    }
}
