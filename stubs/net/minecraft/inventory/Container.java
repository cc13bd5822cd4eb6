// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;

/** A container's slots and the clicks on them. QUICK_MOVE sends a slot's stack to the slots {from, to) that its kind gives. */
public class Container {
    private static int nextWindowId = 1;

    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    private IntFunction<int[]> quickMoveTargets;
    private InventoryCrafting grid;
    private Slot result;

    private Container(int windowId) {
        field_75152_c = windowId;
    }

    /** The player's own: 0 craft result, 1-4 2x2 grid, 5-8 armour, 9-35 main, 36-44 hotbar, 45 off-hand. */
    public static Container player(InventoryPlayer inventory) {
        Container c = new Container(0);
        c.addGrid(2);
        InventoryBasic equipment = new InventoryBasic(5);
        c.addSlots(equipment, 0, 4);
        c.addPlayerSlots(inventory);
        c.addSlots(equipment, 4, 1);
        // The game's player container sends armour shift-clicked from the main grid to the armour
        // slots first; this stub always sends the main grid to the hotbar and the hotbar to the
        // main grid.
        c.quickMoveTargets = i -> i >= 36 && i <= 44 ? new int[] {9, 36} : i >= 9 && i <= 35 ? new int[] {36, 45} : new int[] {9, 45};
        return c;
    }

    /** A chest of its own inventory (27 or 54 slots), then main 27, then hotbar 9. */
    public static Container chest(InventoryPlayer inventory, InventoryBasic chest) {
        Container c = new Container(nextWindowId++);
        int size = chest.stacks.size();
        c.addSlots(chest, 0, size);
        c.addPlayerSlots(inventory);
        c.quickMoveTargets = i -> i < size ? new int[] {size, size + 36} : new int[] {0, size};
        return c;
    }

    /** A furnace of its own inventory: 0 input, 1 fuel, 2 output, then main 27, then hotbar 9. */
    public static Container furnace(InventoryPlayer inventory, InventoryBasic furnace) {
        Container c = new Container(nextWindowId++);
        c.addSlots(furnace, 0, 3);
        c.addPlayerSlots(inventory);
        c.quickMoveTargets = i -> {
            ItemStack stack = c.func_75139_a(i).func_75211_c();
            if (i < 3) return new int[] {3, 39};
            if (!FurnaceRecipes.func_77602_a().func_151395_a(stack).func_190926_b()) return new int[] {0, 1};
            // {0, 0} is an empty range, so a stack that neither smelts nor burns does not move,
            // where the game moves it between main grid and hotbar.
            return TileEntityFurnace.func_145954_b(stack) ? new int[] {1, 2} : new int[] {0, 0};
        };
        return c;
    }

    /** A crafting table: 0 result, 1-9 3x3 grid, then main 27, then hotbar 9. */
    public static Container crafting(InventoryPlayer inventory) {
        Container c = new Container(nextWindowId++);
        c.addGrid(3);
        c.addPlayerSlots(inventory);
        // Here too a player stack gets an empty range and stays put, where the game moves it
        // between main grid and hotbar.
        c.quickMoveTargets = i -> i < 10 ? new int[] {10, 46} : new int[] {0, 0};
        return c;
    }

    private void addSlots(InventoryBasic inventory, int first, int count) {
        for (int i = first; i < first + count; i++) {
            field_75151_b.add(new Slot(inventory, i, field_75151_b.size()));
        }
    }

    private void addPlayerSlots(InventoryPlayer inventory) {
        addSlots(inventory, 9, 27);
        addSlots(inventory, 0, 9);
    }

    private void addGrid(int width) {
        result = new Slot(new InventoryBasic(1), 0, field_75151_b.size());
        field_75151_b.add(result);
        grid = new InventoryCrafting(width);
        addSlots(grid, 0, width * width);
    }

    public Slot func_75139_a(int slotNumber) {
        return field_75151_b.get(slotNumber);
    }

    public ItemStack slotClick(int slotNumber, int button, ClickType type, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        Slot slot = func_75139_a(slotNumber);
        ItemStack held = inventory.heldStack;
        ItemStack stack = slot.func_75211_c();
        if (type == ClickType.QUICK_MOVE) {
            quickMove(slot);
        } else if (slot == result) {
            // Never put into: the output goes onto the cursor, if it can take it whole.
            if (!stack.func_190926_b() && (held.func_190926_b() || canStack(held, stack) && space(held) >= stack.func_190916_E())) {
                if (held.func_190926_b()) inventory.heldStack = stack.func_77946_l();
                else held.setCount(held.func_190916_E() + stack.func_190916_E());
                useUpGrid();
            }
        } else if (button == 1 && held.func_190926_b()) {
            // Half, rounded up.
            inventory.heldStack = stack.func_77946_l();
            inventory.heldStack.setCount((stack.func_190916_E() + 1) / 2);
            stack.func_190918_g(inventory.heldStack.func_190916_E());
        } else if (button == 1 && (stack.func_190926_b() || canStack(held, stack))) {
            // One item.
            if (stack.func_190926_b()) {
                stack = held.func_77946_l();
                stack.setCount(0);
                slot.set(stack);
            }
            if (stack.func_190916_E() < stack.func_77976_d()) {
                stack.setCount(stack.func_190916_E() + 1);
                held.func_190918_g(1);
            }
        } else if (!held.func_190926_b() && !stack.func_190926_b() && canStack(held, stack)) {
            topUp(stack, held);
        } else {
            // Take, put or swap.
            slot.set(held);
            inventory.heldStack = stack;
        }
        if (inventory.heldStack.func_190926_b()) inventory.heldStack = ItemStack.EMPTY;
        if (grid != null) result.set(CraftingManager.findResult(grid));
        return slot.func_75211_c();
    }

    private void quickMove(Slot slot) {
        int[] targets = quickMoveTargets.apply(slot.field_75222_d);
        if (slot != result) {
            moveInto(slot.func_75211_c(), targets);
            return;
        }
        // The output is taken again while the grid still crafts and the whole output fits.
        ItemStack output;
        while (!(output = slot.func_75211_c()).func_190926_b() && room(output, targets) >= output.func_190916_E()) {
            moveInto(output.func_77946_l(), targets);
            useUpGrid();
        }
    }

    /** Tops up equal stacks first, then puts what is left into the first empty slot. */
    private void moveInto(ItemStack stack, int[] targets) {
        // Every range is walked front to back, where the game fills some, such as chest to player,
        // from the back.
        for (int i = targets[0]; i < targets[1]; i++) {
            ItemStack there = func_75139_a(i).func_75211_c();
            if (!there.func_190926_b() && canStack(there, stack)) topUp(there, stack);
        }
        for (int i = targets[0]; i < targets[1] && !stack.func_190926_b(); i++) {
            if (!func_75139_a(i).func_75216_d()) {
                func_75139_a(i).set(stack.func_77946_l());
                stack.setCount(0);
            }
        }
    }

    private int room(ItemStack stack, int[] targets) {
        int room = 0;
        for (int i = targets[0]; i < targets[1]; i++) {
            ItemStack there = func_75139_a(i).func_75211_c();
            room += there.func_190926_b() ? stack.func_77976_d() : canStack(there, stack) ? space(there) : 0;
        }
        return room;
    }

    private static int space(ItemStack into) {
        return into.func_77976_d() - into.func_190916_E();
    }

    private static void topUp(ItemStack into, ItemStack from) {
        int moved = Math.min(from.func_190916_E(), space(into));
        into.setCount(into.func_190916_E() + moved);
        from.func_190918_g(moved);
    }

    private static boolean canStack(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
    }

    private void useUpGrid() {
        for (ItemStack stack : grid.stacks) {
            // Each filled grid stack just loses one, where the game also leaves a recipe's
            // container items, such as an empty bucket.
            if (!stack.func_190926_b()) stack.func_190918_g(1);
        }
        result.set(CraftingManager.findResult(grid));
    }
}
