// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151044_h = new Item("minecraft:coal");
}
