// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> all = new ArrayList<>();

    public final String description;
    private int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        all.add(this);
    }

    public int func_151463_i() {
        return keyCode;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    /** Rebinds it, as the player does in the controls; 0 leaves it unbound. */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** Sets the pressed state of every binding on that key; code 0 is no key. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : all) {
            if (keyCode != 0 && binding.keyCode == keyCode) {
                binding.pressed = pressed;
            }
        }
    }
}
