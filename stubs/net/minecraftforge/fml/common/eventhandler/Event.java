// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
