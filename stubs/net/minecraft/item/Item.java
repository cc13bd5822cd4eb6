// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    private final ResourceLocation registryName;
    public int maxStackSize = 64;

    /** registryName "domain:path", or null for an item with none. */
    public Item(String registryName) {
        this.registryName = registryName == null ? null : new ResourceLocation(registryName);
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
