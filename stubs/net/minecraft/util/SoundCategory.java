// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.util;

public enum SoundCategory {
    MASTER
}
