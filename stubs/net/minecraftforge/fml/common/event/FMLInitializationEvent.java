// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
