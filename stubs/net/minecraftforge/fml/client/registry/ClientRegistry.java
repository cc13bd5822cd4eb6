// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /** Adds the binding to the game's controls. */
    public static void registerKeyBinding(KeyBinding binding) {
        Minecraft.func_71410_x().field_71474_y.controls.add(binding);
    }
}
