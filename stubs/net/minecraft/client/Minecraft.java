// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;

/** The running client, and the host's part as plain operations: ticks, keys and screens. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();

    private Minecraft() {
        loadWorld();
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** A new world with a new player in it, and no screen open. */
    public void loadWorld() {
        field_71441_e = new World();
        field_71439_g = new EntityPlayerSP(field_71441_e);
        field_71462_r = null;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A key goes down or up: the open screen gets it unless the event is canceled; with none, the bindings do. */
    public void key(int keyCode, boolean pressed) {
        Keyboard.keyEvent(keyCode, pressed);
        if (field_71462_r == null) {
            KeyBinding.func_74510_a(keyCode, pressed);
        } else if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardInputEvent.Pre())) {
            field_71462_r.keysReceived.add((pressed ? "+" : "-") + keyCode);
        }
    }

    /** Opens a screen (null closes it); the player's open container follows it. */
    public void displayGuiScreen(GuiScreen screen) {
        field_71462_r = screen;
        field_71439_g.field_71070_bA = screen != null && screen.container != null ? screen.container : field_71439_g.inventoryContainer;
    }
}
