// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent("ui.button.click");
}
