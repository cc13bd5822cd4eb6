// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
