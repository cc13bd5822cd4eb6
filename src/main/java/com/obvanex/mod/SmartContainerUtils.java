/*
 * Client-side helpers that rearrange the player's open container by sending the same slot clicks a
 * player would make. They sort and merge the player's main grid, compact and fill a chest, load a
 * furnace one step at a time, and find, stage and take crafting recipes. Every action reads the
 * player's current open container and issues PICKUP or QUICK_MOVE clicks through the client
 * controller. Many moves use a pick-up, drop, put-back sequence so the cursor is empty again
 * before the next move. The three crafting actions share one static recipe index, and most public
 * actions end with a feedback sound that a config flag can turn off.
 */
package com.obvanex.mod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.gui.inventory.GuiFurnace;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class SmartContainerUtils {
    /**
     * Cached once when the class loads; every click below goes through the controller field of
     * this instance.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Shared by cycling, tap and hold. Tap and hold reset it to 0 when they stage the first
     * recipe. Cycling takes it modulo the size of a freshly built list, so if the craftable set
     * changes between calls the same index can point to a different recipe.
     */
    private static int selectedRecipeIndex = 0;

    /**
     * Instant inventory sorting and free stacking.
     * If isHold is true, moves all hotbar items (36-44) into the main inventory first.
     * Merges partial stacks instantly and alphabetically sorts main grids (9-35).
     */
    public static void sortPlayerInventory(EntityPlayerSP player, boolean isHold) {
        // All clicks act on whatever container the player has open; with none open the method does
        // nothing.
        Container container = player.field_71070_bA;
        if (container == null) return;

        // 1. If isHold is true, move hotbar slots (36-44) to the main inventory first
        if (isHold) {
            // Each occupied slot in this range gets a shift-click. Where the stack ends up is
            // decided by the container's own shift-click rule, not by this loop.
            for (int i = 36; i <= 44; i++) {
                Slot hotbarSlot = container.func_75139_a(i);
                if (hotbarSlot != null && hotbarSlot.func_75216_d()) {
                    // Each click passes the container's id field and the slot's number field, so
                    // it targets the slot as the container numbers it.
                    mc.field_71442_b.func_187098_a(container.field_75152_c, hotbarSlot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
                }
            }
        }

        // 2. Instant Stacking (Merging partial stacks)
        int startSlot = 9;
        int endSlot = 35;
        for (int i = startSlot; i <= endSlot; i++) {
            Slot slotI = container.func_75139_a(i);
            if (slotI == null || !slotI.func_75216_d()) continue;
            
            ItemStack stackI = slotI.func_75211_c();
            // A stack already at its maximum count cannot take more items, so it is never used as
            // a merge target.
            if (stackI.func_190916_E() >= stackI.func_77976_d()) continue;

            // Only later slots are merged into earlier ones, so partial stacks collect toward the
            // lowest slot. Example: slot 10 holds 40 of an item that stacks to 64 and slot 20
            // holds 30. Picking up 20 and dropping it on 10 fills 10 to 64 and leaves 6 on the
            // cursor, which go back to slot 20.
            for (int j = i + 1; j <= endSlot; j++) {
                Slot slotJ = container.func_75139_a(j);
                if (slotJ == null || !slotJ.func_75216_d()) continue;
                
                ItemStack stackJ = slotJ.func_75211_c();
                // A merge needs the same item and the same value compared by areItemsEqual, plus
                // the library's second check on both stacks.
                if (areItemsEqual(stackI, stackJ) && ItemStack.func_77970_a(stackI, stackJ)) {
                    // Pick up stackJ
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotJ.field_75222_d, 0, ClickType.PICKUP, player);
                    // Place it in stackI (this merges them and leaves excess in cursor)
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotI.field_75222_d, 0, ClickType.PICKUP, player);
                    // If cursor still has excess items, put them back in slotJ to leave the cursor empty
                    if (!player.field_71071_by.func_70445_o().func_190926_b()) {
                        // Returning the leftover empties the cursor, so the next pick-up click
                        // starts from an empty cursor instead of swapping with a held stack.
                        mc.field_71442_b.func_187098_a(container.field_75152_c, slotJ.field_75222_d, 0, ClickType.PICKUP, player);
                    }
                    // Slot stackI state has changed, update local reference
                    stackI = slotI.func_75211_c();
                }
            }
        }

        // 3. Instant Sort (Alphabetical by Registry Name)
        for (int i = startSlot; i <= endSlot; i++) {
            // Every pair with i before j is compared, and the pair is swapped whenever slot j
            // should come first. After each outer pass, slot i holds the first remaining stack in
            // order, as in a selection sort.
            for (int j = i + 1; j <= endSlot; j++) {
                // Slots are re-read for every pair because earlier swaps change what each slot
                // holds.
                Slot slotI = container.func_75139_a(i);
                Slot slotJ = container.func_75139_a(j);
                if (slotI == null || slotJ == null) continue;

                ItemStack stackI = slotI.func_75211_c();
                ItemStack stackJ = slotJ.func_75211_c();

                boolean shouldSwap = false;
                // An empty slot placed before a filled one is always swapped, so empty slots end
                // up after all items. Two empty slots are never swapped.
                if (stackI.func_190926_b() && !stackJ.func_190926_b()) {
                    shouldSwap = true;
                } else if (!stackI.func_190926_b() && !stackJ.func_190926_b()) {
                    ResourceLocation rlI = stackI.func_77973_b().getRegistryName();
                    ResourceLocation rlJ = stackJ.func_77973_b().getRegistryName();
                    // An item without a registry name is compared using an empty name.
                    String nameI = rlI != null ? rlI.toString() : "";
                    String nameJ = rlJ != null ? rlJ.toString() : "";
                    // String.compareTo orders the full "namespace:path" text by character code, so
                    // the namespace decides the order before the path does. Example:
                    // "minecraft:stone" against "minecraft:apple" gives a positive result, so a
                    // swap happens. Equal names never swap, so stacks of the same item keep their
                    // relative order.
                    if (nameI.compareTo(nameJ) > 0) {
                        shouldSwap = true;
                    }
                }

                if (shouldSwap) {
                    // Pickup slotI, put in slotJ, then put slotJ item in slotI
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotI.field_75222_d, 0, ClickType.PICKUP, player);
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotJ.field_75222_d, 0, ClickType.PICKUP, player);
                    if (!player.field_71071_by.func_70445_o().func_190926_b()) {
                        mc.field_71442_b.func_187098_a(container.field_75152_c, slotI.field_75222_d, 0, ClickType.PICKUP, player);
                    }
                }
            }
        }

        // The sound plays once after all merges and swaps, not once per click.
        playFeedbackSound(player);
    }

    /**
     * Moves chest items toward the first chest slots using container clicks.
     */
    public static void sortChestContents(EntityPlayerSP player) {
        // Chest sorting works on the open container, so it acts on whatever non-player slots that
        // container has.
        Container container = player.field_71070_bA;
        if (container == null) return;

        List<Slot> chestSlots = new ArrayList<>();
        for (Slot slot : container.field_75151_b) {
            // Every slot not backed by the player's inventory counts as a chest slot, in container
            // order.
            if (!(slot.field_75224_c instanceof InventoryPlayer)) {
                chestSlots.add(slot);
            }
        }

        // Only moves stacks into earlier empty slots; it neither merges nor orders by name. Once
        // slot i is filled, later j values no longer match the condition, so each gap is filled by
        // the next stack after it.
        for (int i = 0; i < chestSlots.size(); i++) {
            for (int j = i + 1; j < chestSlots.size(); j++) {
                Slot slotI = chestSlots.get(i);
                Slot slotJ = chestSlots.get(j);
                if (slotI == null || slotJ == null) continue;

                ItemStack stackI = slotI.func_75211_c();
                ItemStack stackJ = slotJ.func_75211_c();

                if (stackI.func_190926_b() && !stackJ.func_190926_b()) {
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotI.field_75222_d, 0, ClickType.PICKUP, player);
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slotJ.field_75222_d, 0, ClickType.PICKUP, player);
                    if (!player.field_71071_by.func_70445_o().func_190926_b()) {
                        mc.field_71442_b.func_187098_a(container.field_75152_c, slotI.field_75222_d, 0, ClickType.PICKUP, player);
                    }
                }
            }
        }

        playFeedbackSound(player);
    }

    /**
     * Transfers the player's main inventory items (9-35) directly to the chest.
     */
    public static void smartChestDeposit(EntityPlayerSP player, GuiChest guiChest) {
        // Depositing reads the open container; the guiChest argument is not consulted.
        Container container = player.field_71070_bA;
        if (container == null) return;

        for (Slot slot : container.field_75151_b) {
            // The 9–35 range is checked against the slot's inventory index, not its container
            // number, so the hotbar is left alone whatever container numbering is used.
            if (slot.field_75224_c instanceof InventoryPlayer && slot.getSlotIndex() >= 9 && slot.getSlotIndex() <= 35) {
                if (slot.func_75216_d()) {
                    // Where each shift-clicked stack lands is decided by the container's
                    // shift-click rule.
                    mc.field_71442_b.func_187098_a(container.field_75152_c, slot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
                }
            }
        }
        // Compacting afterwards closes any gaps left in the chest slots.
        sortChestContents(player);
    }

    /**
     * Instant furnace loading & extracting.
     */
    public static void smartFurnaceLoad(EntityPlayerSP player, GuiFurnace guiFurnace) {
        Container container = player.field_71070_bA;
        if (container == null) return;

        // Container slots 0, 1 and 2 are read as input, fuel and output. Each call performs at
        // most one step, in order: take the output, then fill the fuel, then fill the input. The
        // first two steps return as soon as they act.
        Slot inputSlot = container.func_75139_a(0);
        Slot fuelSlot = container.func_75139_a(1);
        Slot outputSlot = container.func_75139_a(2);

        // 1. If output has items, shift-click it to main inventory
        if (outputSlot.func_75216_d()) {
            // Taking the output ends the call, so loading fuel or input needs another call.
            mc.field_71442_b.func_187098_a(container.field_75152_c, outputSlot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
            playFeedbackSound(player);
            return;
        }

        // 2. If fuel slot is empty, fill it with coal or fuel item from inventory
        if (!fuelSlot.func_75216_d()) {
            // Two passes over inventory indices 0–35 in container order. The first looks for the
            // single fixed Items entry, and the second accepts any stack the furnace's fuel check
            // allows. The first match wins.
            Slot bestFuel = null;
            // Check coal first
            for (Slot slot : getPlayerMainAndHotbarSlots(container)) {
                if (slot.func_75216_d() && slot.func_75211_c().func_77973_b() == Items.field_151044_h) {
                    bestFuel = slot;
                    break;
                }
            }
            // Then check any burnable fuel
            if (bestFuel == null) {
                for (Slot slot : getPlayerMainAndHotbarSlots(container)) {
                    if (slot.func_75216_d() && TileEntityFurnace.func_145954_b(slot.func_75211_c())) {
                        bestFuel = slot;
                        break;
                    }
                }
            }
            if (bestFuel != null) {
                // Se lleva a mano al slot de combustible: un shift-click manda al de entrada lo que también se funde (troncos)
                mc.field_71442_b.func_187098_a(container.field_75152_c, bestFuel.field_75222_d, 0, ClickType.PICKUP, player);
                // The whole picked-up stack is dropped into the empty fuel slot. No put-back click
                // follows, so anything the slot does not take stays on the cursor.
                mc.field_71442_b.func_187098_a(container.field_75152_c, fuelSlot.field_75222_d, 0, ClickType.PICKUP, player);
                playFeedbackSound(player);
                return;
            }
        }

        // 3. If input slot is empty, place smeltable item from inventory
        if (!inputSlot.func_75216_d()) {
            // Two passes again: first a stack that has a smelting result and is food, then any
            // stack with a smelting result. An empty result from the recipe lookup means the item
            // cannot be smelted.
            Slot bestInput = null;
            // Prioritize food items
            for (Slot slot : getPlayerMainAndHotbarSlots(container)) {
                if (slot.func_75216_d()) {
                    ItemStack stack = slot.func_75211_c();
                    ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(stack);
                    if (!result.func_190926_b() && stack.func_77973_b() instanceof ItemFood) {
                        bestInput = slot;
                        break;
                    }
                }
            }
            // Then check general smeltables (like ores and sand)
            if (bestInput == null) {
                for (Slot slot : getPlayerMainAndHotbarSlots(container)) {
                    if (slot.func_75216_d()) {
                        ItemStack stack = slot.func_75211_c();
                        ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(stack);
                        if (!result.func_190926_b()) {
                            bestInput = slot;
                            break;
                        }
                    }
                }
            }
            if (bestInput != null) {
                // The input is shift-clicked, so where it lands is decided by the container's
                // rule. When nothing smeltable is found, no sound plays.
                mc.field_71442_b.func_187098_a(container.field_75152_c, bestInput.field_75222_d, 0, ClickType.QUICK_MOVE, player);
                playFeedbackSound(player);
            }
        }
    }

    /**
     * Cycles to the next craftable recipe.
     */
    public static void cycleCraftingRecipe(EntityPlayerSP player, GuiCrafting guiCrafting, int direction) {
        // The craftable list is rebuilt from the inventory and the full recipe registry on every
        // call.
        List<IRecipe> validRecipes = getValidCraftableRecipes(player);
        if (validRecipes.isEmpty()) return;

        // Java's % keeps the sign of the left operand, so stepping backwards can go negative.
        // Example: index 0, direction -1, size 5 gives -1, and the next step corrects it to 4.
        selectedRecipeIndex = (selectedRecipeIndex + direction) % validRecipes.size();
        if (selectedRecipeIndex < 0) {
            selectedRecipeIndex += validRecipes.size();
        }
        stageRecipeInGrid(player, validRecipes.get(selectedRecipeIndex));
        playFeedbackSound(player);
    }

    /**
     * Tap-to-Craft.
     * If result slot has an item, craft it instantly.
     * Otherwise, stage the first valid craftable recipe in the grid.
     */
    public static void handleCraftingTap(EntityPlayerSP player, GuiCrafting guiCrafting) {
        Container container = player.field_71070_bA;
        // Container slot 0 is treated as the crafting result.
        Slot resultSlot = container.func_75139_a(0);

        if (resultSlot.func_75216_d()) {
            // Result is available, instantly craft it to main inventory
            mc.field_71442_b.func_187098_a(container.field_75152_c, resultSlot.field_75222_d, 0, ClickType.PICKUP, player);
            // After the result is picked up, the crafted items are on the cursor. They go to the
            // first empty player-backed slot in container order. If no slot is empty, they stay on
            // the cursor.
            if (!player.field_71071_by.func_70445_o().func_190926_b()) {
                // Cursor is full, find a free pos in inventory
                for (Slot slot : getPlayerSlots(container)) {
                    if (!slot.func_75216_d()) {
                        mc.field_71442_b.func_187098_a(container.field_75152_c, slot.field_75222_d, 0, ClickType.PICKUP, player);
                        break;
                    }
                }
            }
        } else {
            // No result available. Stage first available recipe.
            List<IRecipe> validRecipes = getValidCraftableRecipes(player);
            if (!validRecipes.isEmpty()) {
                // Staging from a tap always restarts the cycle at the first craftable recipe.
                selectedRecipeIndex = 0;
                stageRecipeInGrid(player, validRecipes.get(0));
            }
        }
        playFeedbackSound(player);
    }

    /**
     * Hold-to-Craft Shift-click equivalent.
     * Stages the first craftable recipe if needed, then quick-moves the result into the inventory.
     */
    public static void handleCraftingHold(EntityPlayerSP player, GuiCrafting guiCrafting) {
        Container container = player.field_71070_bA;
        Slot resultSlot = container.func_75139_a(0);

        // When the result slot is empty, the first craftable recipe is staged first.
        if (!resultSlot.func_75216_d()) {
            // Stage first available craftable if empty
            List<IRecipe> validRecipes = getValidCraftableRecipes(player);
            if (!validRecipes.isEmpty()) {
                selectedRecipeIndex = 0;
                stageRecipeInGrid(player, validRecipes.get(0));
            }
        }

        // The result slot is read again, so a result produced by the staging above can be
        // quick-moved in the same call.
        if (resultSlot.func_75216_d()) {
            // Shift quick-move result slot into inventory
            mc.field_71442_b.func_187098_a(container.field_75152_c, resultSlot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
        }
        playFeedbackSound(player);
    }

    private static List<IRecipe> getValidCraftableRecipes(EntityPlayerSP player) {
        List<IRecipe> available = new ArrayList<>();
        List<ItemStack> invItems = new ArrayList<>();
        // Only non-empty stacks from the inventory's main list are considered.
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (!stack.func_190926_b()) invItems.add(stack.func_77946_l());
        }

        for (IRecipe recipe : CraftingManager.field_193380_a) {
            // Recipes flagged by func_192399_d, and recipes whose output is empty, are never
            // offered.
            if (recipe.func_192399_d() || recipe.func_77571_b().func_190926_b()) {
                continue;
            }
            if (canCraft(recipe, invItems)) {
                available.add(recipe);
            }
        }
        return available;
    }

    /**
     * Checks ingredient counts only, ignoring shape. Each ingredient takes one item from the first
     * working stack that matches. Example: a recipe needing two planks and one stick, with a
     * single plank in the inventory, fails at the second plank.
     */
    private static boolean canCraft(IRecipe recipe, List<ItemStack> availableItems) {
        NonNullList<Ingredient> ingredients = recipe.func_192400_c();
        // A recipe with no ingredients is never reported as craftable.
        if (ingredients.isEmpty()) return false;

        List<ItemStack> tempInv = new ArrayList<>();
        for (ItemStack stack : availableItems) {
            tempInv.add(stack.func_77946_l());
        }

        for (Ingredient ing : ingredients) {
            // Blank positions, such as the constant empty ingredient or an ingredient with no
            // matching stacks, need no item and are skipped.
            if (ing == Ingredient.field_193370_a || ing.func_193365_a().length == 0) continue;
            
            boolean match = false;
            for (ItemStack stack : tempInv) {
                if (!stack.func_190926_b() && ing.apply(stack)) {
                    stack.func_190918_g(1);
                    match = true;
                    break;
                }
            }
            if (!match) return false;
        }
        return true;
    }

    private static void stageRecipeInGrid(EntityPlayerSP player, IRecipe recipe) {
        Container container = player.field_71070_bA;
        
        // 1. Clear crafting grid using QUICK_MOVE
        List<Slot> craftSlots = getCraftingSlots(container);
        // Clearing shift-clicks each occupied crafting slot back out, so leftover items do not mix
        // into the new layout.
        for (Slot slot : craftSlots) {
            if (slot.func_75216_d()) {
                mc.field_71442_b.func_187098_a(container.field_75152_c, slot.field_75222_d, 0, ClickType.QUICK_MOVE, player);
            }
        }

        // 2. Place exactly 1 of each necessary ingredient using PICKUP clicks
        int recipeWidth = 3;
        // Recipes of unknown shape keep a 3×3 layout, so ingredient i goes straight to grid
        // position i.
        int recipeHeight = 3;
        // The Forge shaped interface is checked before the vanilla shaped class, so a recipe
        // matching both gets its size from the interface.
        if (recipe instanceof IShapedRecipe) {
            IShapedRecipe shaped = (IShapedRecipe) recipe;
            recipeWidth = shaped.getRecipeWidth();
            recipeHeight = shaped.getRecipeHeight();
        } else if (recipe instanceof ShapedRecipes) {
            ShapedRecipes shaped = (ShapedRecipes) recipe;
            recipeWidth = shaped.field_77576_b;
            recipeHeight = shaped.field_77577_c;
        }

        NonNullList<Ingredient> ingredients = recipe.func_192400_c();
        // Positions beyond either the ingredient list or the crafting slots are never used.
        for (int i = 0; i < ingredients.size() && i < craftSlots.size(); i++) {
            Ingredient ing = ingredients.get(i);
            if (ing == Ingredient.field_193370_a || ing.func_193365_a().length == 0) continue;

            // Maps a position in the recipe's own width to the 3-wide grid. Example: a width-2
            // recipe at i=3 gives row 1, column 1, which is grid index 4, the centre.
            int row = i / recipeWidth;
            int column = i % recipeWidth;
            int targetGridIndex = row * 3 + column; // Index within the 3x3 crafting grid

            // Positions outside the recipe's height or past the last crafting slot are skipped.
            if (row >= recipeHeight || targetGridIndex >= craftSlots.size()) continue;

            // Find first player slot containing this ingredient
            for (Slot pSlot : getPlayerMainAndHotbarSlots(container)) {
                if (pSlot.func_75216_d() && ing.apply(pSlot.func_75211_c())) {
                    // Pick up the ingredient stack
                    mc.field_71442_b.func_187098_a(container.field_75152_c, pSlot.field_75222_d, 0, ClickType.PICKUP, player);
                    // Put single item in crafting slot
                    mc.field_71442_b.func_187098_a(container.field_75152_c, craftSlots.get(targetGridIndex).field_75222_d, 1, ClickType.PICKUP, player);
                    // Put back remaining item stack to player slot
                    if (!player.field_71071_by.func_70445_o().func_190926_b()) {
                        // The rest of the stack goes back where it came from, so the cursor is
                        // empty for the next ingredient.
                        mc.field_71442_b.func_187098_a(container.field_75152_c, pSlot.field_75222_d, 0, ClickType.PICKUP, player);
                    }
                    // One item is placed per ingredient position, so any later click on the result
                    // crafts a single batch.
                    break;
                }
            }
        }
    }

    /**
     * Crafting slots are returned in container order, and staging uses that order as grid
     * positions.
     */
    private static List<Slot> getCraftingSlots(Container container) {
        List<Slot> slots = new ArrayList<>();
        for (Slot slot : container.field_75151_b) {
            if (slot.field_75224_c instanceof InventoryCrafting) {
                slots.add(slot);
            }
        }
        return slots;
    }

    /**
     * Includes every player-backed slot in the container, not only indices 0–35.
     */
    private static List<Slot> getPlayerSlots(Container container) {
        List<Slot> slots = new ArrayList<>();
        for (Slot slot : container.field_75151_b) {
            if (slot.field_75224_c instanceof InventoryPlayer) {
                slots.add(slot);
            }
        }
        return slots;
    }

    /**
     * Limited to inventory indices 0–35, hotbar and main grid, so any other player-backed slots
     * are excluded.
     */
    private static List<Slot> getPlayerMainAndHotbarSlots(Container container) {
        List<Slot> slots = new ArrayList<>();
        for (Slot slot : container.field_75151_b) {
            if (slot.field_75224_c instanceof InventoryPlayer && slot.getSlotIndex() >= 0 && slot.getSlotIndex() <= 35) {
                slots.add(slot);
            }
        }
        return slots;
    }

    /**
     * Two empty stacks count as equal, and one empty with one filled does not. Otherwise both the
     * item and the func_77960_j value must match.
     */
    private static boolean areItemsEqual(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
    }

    private static void playFeedbackSound(EntityPlayerSP player) {
        // With the config flag off, every action runs silently.
        if (!ModConfig.playSoundOnAction) return;
        if (player != null && player.field_70170_p != null) {
            // The sound plays at the block position holding the player's coordinates, with volume
            // 0.4 and pitch 1.2 in the MASTER category.
            BlockPos pos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            player.field_70170_p.func_184133_a(player, pos, SoundEvents.field_187909_gi, SoundCategory.MASTER, 0.4f, 1.2f);
        }
    }
}
