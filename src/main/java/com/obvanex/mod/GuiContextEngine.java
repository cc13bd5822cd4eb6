package com.obvanex.mod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.gui.inventory.GuiFurnace;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.input.Keyboard;

/**
 * This class keeps its own press state, separate from KeyInputHandler, because that handler
 * returns early whenever a screen is open.
 */
public class GuiContextEngine {

    private static long guiPressStartTime = 0;
    private static boolean guiIsKeyDown = false;
    private static boolean guiHoldExecuted = false;
    private static GuiScreen guiPressScreen = null; // Pantalla donde empezó la presión

    /**
     * SubscribeEvent para capturar entradas de teclado dentro de las GUIs.
     * Usamos KeyboardInputEvent.Pre para interceptar la tecla del mod antes de que
     * la GUI de Minecraft la procese.
     */
    @SubscribeEvent
    public void onGuiKeyboardInput(GuiScreenEvent.KeyboardInputEvent.Pre event) {
        Minecraft mc = Minecraft.func_71410_x();
        
        // Verificamos que el jugador y la GUI estén activos
        if (mc.field_71439_g == null || mc.field_71462_r == null) return;

        int targetKeyCode = KeyInputHandler.keyErgoX.func_151463_i();
        int eventKey = Keyboard.getEventKey();
        boolean isKeyDown = Keyboard.getEventKeyState(); // true si se presiona, false si se suelta

        // 1. INTERCEPTAR LA TECLA DEL MOD
        if (eventKey == targetKeyCode) {
            // Both down and up events of the mod key are canceled, so the open screen never sees
            // either.
            event.setCanceled(true); // Evita que la GUI procese la tecla

            // Una presión de otra pantalla (cerrada antes de soltar la tecla en el mundo) se descarta
            if (guiPressScreen != mc.field_71462_r) {
                guiIsKeyDown = false;
            }
            // Screens get one down and one up event per press, so the release decides: a press of
            // holdThresholdMs or more is a hold. A repeated down event past the threshold runs it early, once.
            if (isKeyDown && !guiIsKeyDown) {
                // Presión inicial en la GUI
                guiPressStartTime = System.currentTimeMillis();
                guiIsKeyDown = true;
                guiHoldExecuted = false;
                guiPressScreen = mc.field_71462_r;
            } else if (isKeyDown && guiIsKeyDown && !guiHoldExecuted) {
                // Durante la presión sostenida
                long duration = System.currentTimeMillis() - guiPressStartTime;
                if (duration >= ModConfig.holdThresholdMs) {
                    guiHoldExecuted = true;
                    executeGuiAction(mc, true); // Acción Hold
                }
            } else if (!isKeyDown && guiIsKeyDown) {
                // Al soltar
                guiIsKeyDown = false;
                if (!guiHoldExecuted) {
                    executeGuiAction(mc, System.currentTimeMillis() - guiPressStartTime >= ModConfig.holdThresholdMs); // Acción Hold o Tap
                }
            }
            // Returning here keeps the mod key out of the arrow-key branch below.
            return;
        }

        // 2. NAVEGACIÓN DE RECETAS EN LA MESA DE TRABAJO (Flechas izquierda/derecha)
        if (mc.field_71462_r instanceof GuiCrafting) {
            // Only key-down events move the recipe, by +1 or -1. Releases are not canceled and
            // reach the screen.
            if (eventKey == Keyboard.KEY_RIGHT && isKeyDown) {
                SmartContainerUtils.cycleCraftingRecipe(mc.field_71439_g, (GuiCrafting) mc.field_71462_r, 1);
                event.setCanceled(true);
            } else if (eventKey == Keyboard.KEY_LEFT && isKeyDown) {
                SmartContainerUtils.cycleCraftingRecipe(mc.field_71439_g, (GuiCrafting) mc.field_71462_r, -1);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Ejecuta la acción específica según el tipo de interfaz abierta (Inventario, Cofre, Mesa etc.)
     */
    private void executeGuiAction(Minecraft mc, boolean isHold) {
        // Screens not matched here get no action. A furnace gets the same load on tap and on hold.
        if (mc.field_71462_r instanceof GuiCrafting) {
            if (isHold) {
                SmartContainerUtils.handleCraftingHold(mc.field_71439_g, (GuiCrafting) mc.field_71462_r);
            } else {
                SmartContainerUtils.handleCraftingTap(mc.field_71439_g, (GuiCrafting) mc.field_71462_r);
            }
        } else if (mc.field_71462_r instanceof GuiFurnace) {
            // Horno: carga inteligente
            SmartContainerUtils.smartFurnaceLoad(mc.field_71439_g, (GuiFurnace) mc.field_71462_r);
        } else if (mc.field_71462_r instanceof GuiChest) {
            // Cofres
            if (isHold) {
                // Hold en Cofre: Smart-Deposit
                SmartContainerUtils.smartChestDeposit(mc.field_71439_g, (GuiChest) mc.field_71462_r);
            } else {
                // Tap en Cofre: Sort/Organizar contenido del cofre
                SmartContainerUtils.sortChestContents(mc.field_71439_g);
            }
        } else if (mc.field_71462_r instanceof GuiInventory) {
            // Inventario Personal
            SmartContainerUtils.sortPlayerInventory(mc.field_71439_g, isHold);
        }
    }
}
