// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
    public final KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public final KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public final KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    /** The bindings shown in the game's controls. */
    public final List<KeyBinding> controls = new ArrayList<>();

    public GameSettings() {
        controls.add(field_74311_E);
        controls.add(field_74314_A);
        controls.add(field_74351_w);
    }
}
