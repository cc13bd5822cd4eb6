// Host stand-in (stubs/, see README): the host's part of a short session, not the real game.
package example;

import com.obvanex.mod.ObvaNex;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.lwjgl.input.Keyboard;

public class Launch {
    public static void main(String[] args) {
        Minecraft mc = Minecraft.func_71410_x();
        new ObvaNex().init(new FMLInitializationEvent());

        tapX(mc);
        System.out.println("sprinting after a tap of X: " + mc.field_71439_g.isSprinting());

        InventoryPlayer inventory = mc.field_71439_g.field_71071_by;
        Item stone = new Item("minecraft:stone");
        inventory.field_70462_a.set(10, new ItemStack(stone, 20));
        inventory.field_70462_a.set(12, new ItemStack(new Item("minecraft:apple"), 3));
        inventory.field_70462_a.set(20, new ItemStack(stone, 30));
        inventory.field_70462_a.set(30, new ItemStack(new Item("minecraft:dirt"), 64));
        mc.displayGuiScreen(new GuiInventory(mc.field_71439_g.inventoryContainer));
        tapX(mc);
        System.out.println("main grid after a tap of X: " + inventory.field_70462_a.subList(9, 36));
    }

    private static void tapX(Minecraft mc) {
        mc.key(Keyboard.KEY_X, true);
        mc.tick();
        mc.key(Keyboard.KEY_X, false);
        mc.tick();
    }
}
