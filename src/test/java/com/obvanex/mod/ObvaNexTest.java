package com.obvanex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.gui.inventory.GuiFurnace;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.init.Items;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** Every job from its start: the host calls init once, then keys, ticks and screens go through the stand-in. */
class ObvaNexTest {
    /**
     * One client for the whole class; loadWorld swaps its world and player, but its GameSettings
     * and the static binding list live on across tests.
     */
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final int X = Keyboard.KEY_X;
    /**
     * Slack added to each wait so the sleep clearly passes the configured time despite scheduling
     * delay, e.g. 250 + 300 = 550 ms to end a double-tap window.
     */
    private static final int MARGIN_MS = 300;
    /**
     * The only ItemFood here, and made smeltable in load, so the furnace test has a food among its
     * inputs.
     */
    private static final Item apple = new ItemFood("minecraft:apple");
    private static final Item dirt = new Item("minecraft:dirt");
    private static final Item stone = new Item("minecraft:stone");
    private static final Item ore = new Item("minecraft:iron_ore");
    /**
     * Made a fuel in load, so the furnace test offers two fuels, this and coal.
     */
    private static final Item log = new Item("minecraft:log");
    private static final Item plank = new Item("minecraft:planks");
    private static final Item stick = new Item("minecraft:stick");

    @BeforeAll
    static void load() {
        // Runs once, so whatever init registers stays in place for every test; the fuel and
        // smelting entries that follow give the furnace tests one extra fuel and two smeltable
        // inputs.
        new ObvaNex().init(new FMLInitializationEvent());
        TileEntityFurnace.addFuel(log);
        FurnaceRecipes.func_77602_a().addSmelting(apple, new ItemStack(new ItemFood("minecraft:baked_apple"), 1));
        FurnaceRecipes.func_77602_a().addSmelting(ore, new ItemStack(new Item("minecraft:iron_ingot"), 1));
    }

    @BeforeEach
    void freshWorld() throws InterruptedException {
        // A new world also gives an empty sound list and a player with an empty inventory; the
        // static recipe list is cleared separately.
        mc.loadWorld();
        CraftingManager.field_193380_a.clear();
        Thread.sleep(ModConfig.doubleTapWindowMs + MARGIN_MS); // no tap of another test counts as the first of a double tap
    }

    @AfterEach
    void putStateBack() {
        // 42 and 57 are the codes GameSettings starts with; one test moves sneak and jump to mouse
        // codes.
        mc.field_71474_y.field_74311_E.setKeyCode(42);
        mc.field_71474_y.field_74314_A.setKeyCode(57);
        // The screen is closed first because Minecraft.key hands keys to an open screen instead of
        // the bindings; the tick lets the handler see the releases before its states are cleared.
        mc.displayGuiScreen(null);
        mc.key(X, false);
        mc.key(44, false);
        mc.tick();
        KeyInputHandler.clearAllStates(mc);
        KeyInputHandler.keyErgoX.setKeyCode(X);
        // Back to the defaults that the timing test assumes (250 ms window, 300 ms threshold).
        ModConfig.doubleTapWindowMs = 250;
        ModConfig.holdThresholdMs = 300;
        ModConfig.resetOnGuiOpen = false;
        ModConfig.playSoundOnAction = true;
    }

    /**
     * No sleep, so two calls in a row fall inside one double-tap window; the tick after each edge
     * lets the handler see it.
     */
    private static void tap() {
        mc.key(X, true);
        mc.tick();
        mc.key(X, false);
        mc.tick();
    }

    /**
     * X stays down past the hold threshold and then a tick lets the handler see it as a hold;
     * callers release it themselves when they need the hold to end.
     */
    private static void startHold() throws InterruptedException {
        mc.key(X, true);
        mc.tick();
        Thread.sleep(ModConfig.holdThresholdMs + MARGIN_MS);
        mc.tick();
    }

    private static void hold() throws InterruptedException {
        startHold();
        mc.key(X, false);
        mc.tick();
    }

    /**
     * Index into the 36 main stacks: 0-8 hotbar, 9-35 main grid.
     */
    private static void put(int index, Item item, int count) {
        mc.field_71439_g.field_71071_by.field_70462_a.set(index, new ItemStack(item, count));
    }

    /**
     * From inclusive, to exclusive; ItemStack.toString gives "count name" or "empty", which the
     * asserts compare.
     */
    private static String inventory(int from, int to) {
        return mc.field_71439_g.field_71071_by.field_70462_a.subList(from, to).toString();
    }

    /**
     * Indexes the open container's slots, not the inventory: for a crafting table 0 is the result
     * and 1-9 the grid.
     */
    private static String slots(int from, int to) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = from; i < to; i++) stacks.add(mc.field_71439_g.field_71070_bA.func_75139_a(i).func_75211_c());
        return stacks.toString();
    }

    private static boolean sneak() {
        return mc.field_71474_y.field_74311_E.func_151470_d();
    }

    private static boolean jump() {
        return mc.field_71474_y.field_74314_A.func_151470_d();
    }

    /**
     * Each call builds a new container with a new window id, and displaying it makes it the
     * player's open container, so clicks sent for it go through.
     */
    private static GuiCrafting openCrafting() {
        GuiCrafting screen = new GuiCrafting(Container.crafting(mc.field_71439_g.field_71071_by));
        mc.displayGuiScreen(screen);
        return screen;
    }

    /**
     * Shapeless, one ingredient per argument, output count 1; the order of adding is the order the
     * arrows test browses.
     */
    private static void recipe(Item output, Item... ingredients) {
        Ingredient[] list = new Ingredient[ingredients.length];
        for (int i = 0; i < list.length; i++) list[i] = new Ingredient(new ItemStack(ingredients[i], 1));
        CraftingManager.field_193380_a.add(new ShapelessRecipes(NonNullList.of(list), new ItemStack(output, 1)));
    }

    @Test
    void loadRegistersTheKeyAndBothHandlers() throws Exception {
        assertTrue(mc.field_71474_y.controls.contains(KeyInputHandler.keyErgoX));
        Properties lang = new Properties();
        try (InputStream in = ObvaNex.class.getResourceAsStream("/assets/obvanex/lang/en_us.lang")) {
            lang.load(in);
        }
        // The binding's description must have an entry in the mod's English language file.
        assertTrue(lang.containsKey(KeyInputHandler.keyErgoX.description));
        tap();
        assertTrue(mc.field_71439_g.isSprinting());
        GuiScreen screen = new GuiScreen();
        mc.displayGuiScreen(screen);
        tap();
        // Empty: both the press and release of X were canceled before a plain screen saw them.
        assertEquals("[]", screen.keysReceived.toString());
    }

    @Test
    void tapTogglesSprintAndASecondTapClearsAll() throws InterruptedException {
        tap();
        assertTrue(mc.field_71439_g.isSprinting());
        // Past the window, so the next tap is a second single tap and turns sprint off instead of
        // forming a double tap.
        Thread.sleep(ModConfig.doubleTapWindowMs + MARGIN_MS);
        tap();
        assertFalse(mc.field_71439_g.isSprinting());
        assertFalse(KeyInputHandler.isMovementActive());
    }

    @Test
    void doubleTapCrouchesAndAThirdQuickTapClearsAll() {
        // Two taps with no wait between them form a double tap, which holds sneak and drops
        // sprint.
        tap();
        tap();
        assertTrue(sneak());
        assertFalse(mc.field_71439_g.isSprinting());
        tap(); // a single tap, not another double tap
        assertFalse(sneak());
        assertFalse(KeyInputHandler.isMovementActive());
    }

    @Test
    void holdAutoJumpsWhileBlockedAndReleaseEndsIt() throws InterruptedException {
        startHold();
        assertTrue(mc.field_71439_g.isSprinting());
        assertFalse(jump()); // standing still: no jump
        // Marks the player as blocked sideways; only with this does the next tick press jump.
        mc.field_71439_g.field_70123_F = true;
        mc.tick();
        assertTrue(jump());
        mc.key(X, false);
        mc.tick();
        assertFalse(jump());
        assertFalse(mc.field_71439_g.isSprinting());
    }

    @Test
    void sneakAndJumpOnMouseButtonsAreStillHeldAndReleased() throws InterruptedException {
        mc.field_71474_y.field_74311_E.setKeyCode(-99); // mouse buttons have negative codes
        mc.field_71474_y.field_74314_A.setKeyCode(-98);
        // The two taps form a double tap even though sneak is on a mouse code.
        tap();
        tap();
        assertTrue(sneak());
        tap();
        assertFalse(sneak());
        mc.field_71439_g.field_70123_F = true;
        startHold();
        assertTrue(jump());
        mc.key(X, false);
        mc.tick();
        assertFalse(jump());
    }

    @Test
    void anOpenScreenDropsAutoJumpAndKeepsSprintByDefault() throws InterruptedException {
        mc.field_71439_g.field_70123_F = true;
        startHold();
        // With resetOnGuiOpen left at false, a screen opened mid-hold releases jump on the next
        // tick but keeps sprint.
        mc.displayGuiScreen(new GuiScreen());
        mc.tick();
        assertFalse(jump());
        assertTrue(mc.field_71439_g.isSprinting());
    }

    @Test
    void resetOnGuiOpenClearsEveryMovementState() throws InterruptedException {
        ModConfig.resetOnGuiOpen = true;
        tap();
        tap();
        assertTrue(sneak());
        // The tick with the screen open is where the reset happens; the tap after the window
        // proves no state was left over, since it sprints as a fresh single tap.
        mc.displayGuiScreen(new GuiScreen());
        mc.tick();
        mc.displayGuiScreen(null);
        assertFalse(sneak());
        assertFalse(KeyInputHandler.isMovementActive());
        Thread.sleep(ModConfig.doubleTapWindowMs + MARGIN_MS);
        tap();
        assertTrue(mc.field_71439_g.isSprinting());
    }

    @Test
    void inventoryTapMergesAndSortsAndHoldMovesTheHotbarFirst() throws InterruptedException {
        // Trace: the 20 and 30 stone merge into 50 and sort after apple; a tap leaves hotbar dirt
        // at 0, while a hold moves it into the grid, sorted between apple and stone.
        put(10, stone, 20);
        put(12, apple, 3);
        put(20, stone, 30);
        put(0, dirt, 5);
        mc.displayGuiScreen(new GuiInventory(mc.field_71439_g.inventoryContainer));
        tap();
        assertEquals("[3 minecraft:apple, 50 minecraft:stone, empty]", inventory(9, 12));
        assertEquals("[5 minecraft:dirt]", inventory(0, 1));
        hold();
        assertEquals("[3 minecraft:apple, 5 minecraft:dirt, 50 minecraft:stone, empty]", inventory(9, 13));
        assertEquals("[empty]", inventory(0, 1));
    }

    @Test
    void sortPutsNamelessFirstNeverSwapsEqualNamesAndKeepsTagsApart() {
        NonNullList<ItemStack> main = mc.field_71439_g.field_71071_by.field_70462_a;
        // The two stone stacks differ only in tag, so they must not merge; the y-tagged one is
        // first and, since equal names keep their order, it ends at 11.
        main.set(9, new ItemStack(stone, 10, 0, "y"));
        main.set(10, new ItemStack(stone, 10, 0, "x"));
        main.set(11, new ItemStack(apple, 1));
        // An item with a null name sorts before every named one.
        main.set(12, new ItemStack(new Item(null), 1));
        mc.displayGuiScreen(new GuiInventory(mc.field_71439_g.inventoryContainer));
        tap();
        assertEquals("[1 null, 1 minecraft:apple, 10 minecraft:stone, 10 minecraft:stone, empty]", inventory(9, 14));
        assertTrue(ItemStack.func_77970_a(main.get(11), new ItemStack(stone, 1, 0, "y")));
    }

    @Test
    void chestTapCompactsAndHoldDepositsTheMainInventoryFirst() throws InterruptedException {
        InventoryBasic chest = new InventoryBasic(27);
        chest.stacks.set(3, new ItemStack(dirt, 1));
        chest.stacks.set(7, new ItemStack(apple, 2));
        put(12, stone, 5);
        put(2, ore, 5);
        mc.displayGuiScreen(new GuiChest(Container.chest(mc.field_71439_g.field_71071_by, chest)));
        tap();
        // The tap packs the chest's own stacks to the front in order (3 then 7 become 0 then 1)
        // and leaves the player's stone at 12.
        assertEquals("[1 minecraft:dirt, 2 minecraft:apple, empty]", chest.stacks.subList(0, 3).toString());
        assertEquals("5 minecraft:stone", mc.field_71439_g.field_71071_by.field_70462_a.get(12).toString());
        hold();
        assertEquals("[1 minecraft:dirt, 2 minecraft:apple, 5 minecraft:stone, empty]", chest.stacks.subList(0, 4).toString());
        // The hold put the main grid's stone into the chest's next free slot, but the hotbar's ore
        // is still at slot 2.
        assertEquals("[empty, empty, 5 minecraft:iron_ore]", inventory(0, 3));
    }

    @Test
    void aPressLeftByAClosedScreenDoesNotTurnTheNextTapIntoAHold() throws InterruptedException {
        put(12, stone, 5);
        mc.displayGuiScreen(new GuiChest(Container.chest(mc.field_71439_g.field_71071_by, new InventoryBasic(27))));
        // Pressed in a screen, released in the world; the wait past the threshold checks that this
        // stale press is not counted when the next tap starts.
        mc.key(X, true);
        mc.displayGuiScreen(null);
        mc.key(X, false); // released in the world
        mc.tick();
        Thread.sleep(ModConfig.holdThresholdMs + MARGIN_MS);
        mc.displayGuiScreen(new GuiChest(Container.chest(mc.field_71439_g.field_71071_by, new InventoryBasic(27))));
        tap();
        // Stone still at 12 shows the tap acted as a tap (compacting) and not as a hold
        // (depositing).
        assertEquals("5 minecraft:stone", mc.field_71439_g.field_71071_by.field_70462_a.get(12).toString());
    }

    @Test
    void furnaceTakesOutputElseCoalFirstElseFoodFirst() {
        InventoryBasic furnace = new InventoryBasic(3);
        put(9, ore, 4);
        put(10, apple, 4);
        put(11, log, 4);
        put(12, Items.field_151044_h, 4);
        mc.displayGuiScreen(new GuiFurnace(Container.furnace(mc.field_71439_g.field_71071_by, furnace)));
        // Trace: the first tap fills the fuel slot with coal, not the log; the second fills the
        // input with the apple, not the ore; the third sees output and takes it.
        tap();
        assertEquals("[empty, 4 minecraft:coal, empty]", furnace.stacks.toString());
        tap();
        assertEquals("[4 minecraft:apple, 4 minecraft:coal, empty]", furnace.stacks.toString());
        furnace.stacks.set(2, new ItemStack(ore, 2));
        tap();
        assertEquals("[4 minecraft:apple, 4 minecraft:coal, empty]", furnace.stacks.toString());
        // The two ore from the output topped up the four at slot 9, giving six.
        assertEquals("6 minecraft:iron_ore", mc.field_71439_g.field_71071_by.field_70462_a.get(9).toString());
    }

    @Test
    void furnaceWithNoFuelAtHandLoadsTheInputInTheSamePress() {
        InventoryBasic furnace = new InventoryBasic(3);
        put(9, ore, 4);
        mc.displayGuiScreen(new GuiFurnace(Container.furnace(mc.field_71439_g.field_71071_by, furnace)));
        // No fuel at hand, so the same tap goes on to load the smeltable ore.
        tap();
        assertEquals("[4 minecraft:iron_ore, empty, empty]", furnace.stacks.toString());
    }

    @Test
    void craftingTapStagesAShapedRecipeAtItsWidthThenTakesAndHoldShiftCrafts() throws InterruptedException {
        Ingredient p = new Ingredient(new ItemStack(plank, 1));
        Ingredient s = new Ingredient(new ItemStack(stick, 1));
        // A 2x2 shaped recipe laid out plank, stick / stick, plank.
        CraftingManager.field_193380_a.add(new ShapedRecipes(2, 2, NonNullList.of(p, s, s, p), new ItemStack(stone, 1)));
        put(0, plank, 6);
        put(1, stick, 6);
        openCrafting();
        tap();
        // Width 2 inside a 3x3 grid: slots 1,2 hold the first row, 3 stays empty, and 4,5 hold the
        // second row; slot 0 shows the result.
        assertEquals("[1 minecraft:stone, 1 minecraft:planks, 1 minecraft:stick, empty, 1 minecraft:stick, 1 minecraft:planks, empty]", slots(0, 7));
        tap();
        // Hotbar 0 and 1 hold the planks and sticks, so the taken output lands at 9.
        assertEquals("1 minecraft:stone", mc.field_71439_g.field_71071_by.field_70462_a.get(9).toString());
        hold();
        assertEquals("2 minecraft:stone", mc.field_71439_g.field_71071_by.field_70462_a.get(9).toString());
        // Each craft uses two planks and two sticks: 6 - 2 - 2 leaves 2 of each, and the two
        // crafts give 2 stone.
        assertEquals("[2 minecraft:planks, 2 minecraft:stick]", inventory(0, 2));
    }

    @Test
    void onlyCraftableVisibleRecipesAreOfferedAndShapelessOnesFillSlotsInOrder() {
        // Needs four planks and only three are at hand, so it is not offered.
        recipe(dirt, plank, plank, plank, plank); // four planks, only three at hand
        recipe(apple, plank);
        ((ShapelessRecipes) CraftingManager.field_193380_a.get(1)).hidden = true;
        // A recipe with an empty output, which must be skipped as well.
        CraftingManager.field_193380_a.add(new ShapelessRecipes(NonNullList.of(new Ingredient(new ItemStack(plank, 1))), ItemStack.EMPTY));
        recipe(stone, stick, plank);
        put(0, plank, 3);
        put(1, stick, 1);
        openCrafting();
        tap();
        // Stick then plank, in the recipe's ingredient order, fill grid slots 1 and 2.
        assertEquals("[1 minecraft:stone, 1 minecraft:stick, 1 minecraft:planks, empty]", slots(0, 4));
    }

    @Test
    void aCraftedItemStaysOnTheCursorWhenNoSlotIsEmpty() {
        recipe(stick, plank);
        // Fills every one of the 36 slots; slot 0 is then replaced with the planks, so no slot is
        // empty.
        for (int i = 0; i < 36; i++) put(i, dirt, 64);
        put(0, plank, 2);
        openCrafting();
        tap();
        // First tap stages the recipe, second takes the output.
        tap();
        assertEquals("1 minecraft:stick", mc.field_71439_g.field_71071_by.func_70445_o().toString());
    }

    @Test
    void arrowsBrowseCraftableRecipesWrappingBothWays() {
        recipe(apple, dirt);
        recipe(stone, plank);
        recipe(ore, stick);
        put(0, dirt, 8);
        put(1, plank, 8);
        put(2, stick, 8);
        GuiCrafting screen = openCrafting();
        tap();
        assertEquals("[1 minecraft:apple]", slots(0, 1));
        mc.key(Keyboard.KEY_LEFT, true);
        // Left from the first of three recipes wraps to the last one added.
        assertEquals("[1 minecraft:iron_ore]", slots(0, 1));
        mc.key(Keyboard.KEY_RIGHT, true);
        assertEquals("[1 minecraft:apple]", slots(0, 1));
        mc.key(Keyboard.KEY_RIGHT, true);
        assertEquals("[1 minecraft:stone]", slots(0, 1));
        // Empty: the arrow presses were consumed before the screen.
        assertEquals("[]", screen.keysReceived.toString());
    }

    @Test
    void theScreenNeverSeesXButArrowReleasesReachIt() {
        GuiCrafting crafting = openCrafting();
        tap();
        mc.key(Keyboard.KEY_LEFT, true);
        mc.key(Keyboard.KEY_LEFT, false);
        // 203 is LWJGL's KEY_LEFT: the press was consumed but its release reached the screen.
        assertEquals("[-203]", crafting.keysReceived.toString());
        GuiScreen other = new GuiScreen();
        mc.displayGuiScreen(other);
        tap();
        assertEquals("[]", other.keysReceived.toString());
        assertEquals(1, mc.field_71441_e.sounds.size()); // the crafting tap alone; an unmatched screen gets no action
    }

    @Test
    void aReboundKeyIsFollowedAndAnUnboundOneIgnored() {
        KeyInputHandler.keyErgoX.setKeyCode(44);
        GuiScreen screen = new GuiScreen();
        mc.displayGuiScreen(screen);
        tap();
        mc.key(44, true);
        mc.key(44, false);
        // After rebinding to 44, X (45 in LWJGL) reaches the screen as an ordinary key, while both
        // edges of 44 are consumed.
        assertEquals("[+45, -45]", screen.keysReceived.toString());
        // Code 0 leaves the binding unbound, so the tap below does nothing.
        KeyInputHandler.keyErgoX.setKeyCode(0);
        mc.displayGuiScreen(null);
        tap();
        assertFalse(mc.field_71439_g.isSprinting());
    }

    @Test
    void containerActionsClickAtThePlayersBlockUnlessTurnedOff() {
        mc.field_71439_g.field_70165_t = 1.5;
        mc.field_71439_g.field_70163_u = 64.9;
        mc.field_71439_g.field_70161_v = -0.5;
        mc.displayGuiScreen(new GuiInventory(mc.field_71439_g.inventoryContainer));
        tap();
        List<String> sounds = mc.field_71441_e.sounds;
        // The player's coordinates are floored: 1.5, 64.9 and -0.5 become 1, 64 and -1.
        assertEquals("[ui.button.click MASTER at 1,64,-1 volume 0.4 pitch 1.2]", sounds.toString());
        ModConfig.playSoundOnAction = false;
        tap();
        // With the sound option off, the second tap adds no sound.
        assertEquals(1, sounds.size());
    }

    @Test
    void timingSettingsAreHonouredInTheWorldAndInScreens() throws InterruptedException {
        ModConfig.doubleTapWindowMs = 500;
        tap();
        // 375 ms apart is a double tap only under the 500 ms window set above, so sneak proves the
        // setting is read.
        Thread.sleep(375); // a single tap under the default 250 ms window
        tap();
        assertTrue(sneak());
        ModConfig.holdThresholdMs = 800;
        put(0, dirt, 5);
        mc.displayGuiScreen(new GuiInventory(mc.field_71439_g.inventoryContainer));
        mc.key(X, true);
        Thread.sleep(550); // a hold under the default 300 ms threshold
        mc.key(X, false);
        // A 550 ms press under the 800 ms threshold counts as a tap, and a tap leaves hotbar dirt
        // at 0 where a hold would move it.
        assertEquals("[5 minecraft:dirt]", inventory(0, 1));
    }
}
