// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Container;

public class GuiScreen {
    /** The container it shows, or null. */
    public final Container container;
    /** Key events that reached the screen: "+code" down, "-code" up. */
    public final List<String> keysReceived = new ArrayList<>();

    public GuiScreen() {
        this(null);
    }

    public GuiScreen(Container container) {
        this.container = container;
    }
}
