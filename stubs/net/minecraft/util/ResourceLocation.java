// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.util;

/** "domain:path". */
public class ResourceLocation {
    private final String name;

    public ResourceLocation(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
