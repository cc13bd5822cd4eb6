// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    public static class KeyboardInputEvent extends GuiScreenEvent {
        public static class Pre extends KeyboardInputEvent {
        }
    }
}
