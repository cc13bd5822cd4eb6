// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item;

public class ItemFood extends Item {
    public ItemFood(String registryName) {
        super(registryName);
    }
}
