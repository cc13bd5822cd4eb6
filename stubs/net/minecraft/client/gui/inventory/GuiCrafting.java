// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiCrafting extends GuiScreen {
    public GuiCrafting(Container container) {
        super(container);
    }
}
