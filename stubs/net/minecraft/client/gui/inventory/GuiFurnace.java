// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiFurnace extends GuiScreen {
    public GuiFurnace(Container container) {
        super(container);
    }
}
