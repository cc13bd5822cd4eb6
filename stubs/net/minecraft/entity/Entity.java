// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public boolean field_70123_F;
    private boolean sprinting;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }
}
