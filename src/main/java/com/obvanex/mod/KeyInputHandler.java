package com.obvanex.mod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

/**
 * All state is static, so every instance shares one press timer and one set of movement flags.
 */
public class KeyInputHandler {

    // Definición de la tecla por defecto (X - Código 45)
    public static final KeyBinding keyErgoX = new KeyBinding("key.obvanex.x", Keyboard.KEY_X, "key.categories.movement");

    // Estados del temporizador de tecla física
    private static boolean isKeyDown = false;
    private static boolean holdExecuted = false;
    private static long pressStartTime = 0;

    /**
     * Se ejecuta al final (Phase END) de cada tick del cliente para aplicar
     * las teclas simuladas según la tecla del mod.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase runs this once per tick. At 20 ticks per second, tap and
        // hold times resolve to about 50 ms.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;

        // Si hay una GUI abierta (inventario, mesa de trabajo, horno, chat), la gestión se cede a GuiContextEngine
        if (mc.field_71462_r != null) {
            // Cancelar saltos automáticos si el jugador abre una GUI
            if (isAutoJumping) {
                clearAutoJumpState(mc);
            }
            // Con resetOnGuiOpen, abrir una GUI borra toda la memoria de movimiento
            if (ModConfig.resetOnGuiOpen && isMovementActive()) {
                clearAllStates(mc);
            }
            // While a screen is open the key state here is frozen. A press started in the world
            // and released inside the screen is seen as a release on the first tick after the
            // screen closes.
            return; 
        }

        // 1. Obtener el estado de la tecla física desde el driver de LWJGL
        int keyCode = keyErgoX.func_151463_i();
        // Zero or negative codes count as not pressed, without asking LWJGL.
        boolean currentKeyState = keyCode > 0 && Keyboard.isKeyDown(keyCode);

        // 2. Procesar los eventos de presión / liberación física
        if (currentKeyState && !isKeyDown) {
            // TECLA PRESIONADA
            isKeyDown = true;
            pressStartTime = System.currentTimeMillis();
            holdExecuted = false;
        } else if (currentKeyState && isKeyDown && !holdExecuted) {
            // TECLA SOSTENIDA
            long holdDuration = System.currentTimeMillis() - pressStartTime;
            if (holdDuration >= ModConfig.holdThresholdMs) {
                // Toque largo (Hold) en el mundo: Activar Salto Automático
                isAutoJumping = true;
                isSprinting = true;
                // A hold turns on auto-jump and sprint together and drops crouch.
                isCrouching = false; // El salto anula la caminata agachada
                holdExecuted = true;
            }
        } else if (!currentKeyState && isKeyDown) {
            // TECLA LIBERADA
            isKeyDown = false;
            if (isAutoJumping) {
                // Si soltamos la tecla manteniendo el salto automático, lo cancelamos
                clearAutoJumpState(mc);
                // modForcedSprint stays set, so the applyMovementStates call right after can end
                // the forced sprint.
                isSprinting = false;
            } else if (!holdExecuted) {
                // No fue un toque largo, por lo tanto, procesamos si fue un Tap simple o un Doble Tap
                handleTapLogic(mc);
            }
        }

        // 3. Aplicar los estados activos teniendo en cuenta los controles del teclado original del usuario
        applyMovementStates(mc);
    }

    /**
     * Gestiona la lógica de alternancia de presiones cortas y detección en la ventana de tiempo de dobles toques
     */
    private static void handleTapLogic(Minecraft mc) {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastTapTime;

        // Tap times are taken at release. With the 250 ms default, a release at 1000 ms sets
        // sprint and lastTapTime 1000. A release at 1200 gives 200 ≤ 250, so the second tap turns
        // the sprint into crouch.
        if (timeDiff <= ModConfig.doubleTapWindowMs) {
            // Es un DOBLE TAP (Acción de caminata agachada)
            if (isCrouching) {
                // Cancelar todo si ya estábamos agachados
                clearAllStates(mc);
            } else {
                isCrouching = true;
                isSprinting = false;
                isAutoJumping = false;
            }
            // Zero makes the next timeDiff the whole clock value, so a third quick tap counts as a
            // single tap, not another double tap.
            lastTapTime = 0; // Reseteamos el temporizador
        } else {
            // Es un TAP SIMPLE (Alternar Sprint)
            if (isCrouching) {
                // Un tap simple mientras estamos agachados cancela todos los estados
                clearAllStates(mc);
            } else {
                // Alternamos el estado de sprintar
                isSprinting = !isSprinting;
                // Turning sprint off by a tap also clears crouch and auto-jump and releases the
                // forced keys.
                if (!isSprinting) {
                    clearAllStates(mc);
                }
            }
            // This is set even after a clear, so a quick tap following a crouch-cancel starts
            // crouch again.
            lastTapTime = currentTime;
        }
    }

    private static long lastTapTime = 0;

    /**
     * Fuerza los estados de teclas simuladas de Vanilla en el motor de mapeo de teclado de Minecraft
     */
    private static void applyMovementStates(Minecraft mc) {
        int sneakKey = mc.field_71474_y.field_74311_E.func_151463_i();
        int jumpKey = mc.field_71474_y.field_74314_A.func_151463_i();

        // Verificar si el usuario pulsó físicamente su tecla de agacharse
        // (un botón del ratón tiene código negativo y no se consulta al teclado)
        boolean vanillaSneakDown = sneakKey > 0 && Keyboard.isKeyDown(sneakKey);

        // 1. Caminata Agachada (Crouching)
        if (isCrouching) {
            // The sneak key is pressed again on every tick while crouch is on, so the flag alone
            // keeps it held.
            KeyBinding.func_74510_a(sneakKey, true);
            mc.field_71439_g.func_70031_b(false); // Si está agachado, NO puede correr
        } else if (!vanillaSneakDown) {
            // Si el usuario no pulsa físicamente su tecla de agacharse, liberamos el estado
            KeyBinding.func_74510_a(sneakKey, false);
        }

        // 2. Desplazamiento Rápido (Sprinting)
        if (isSprinting && !isCrouching && !vanillaSneakDown) {
            // Forzamos el sprint del jugador
            mc.field_71439_g.func_70031_b(true);
            modForcedSprint = true;
        } else if (!isSprinting && modForcedSprint) {
            // Si el mod había forzado el sprint, lo cancelamos
            // solo si el usuario no está avanzando (Forward) o se está agachando
            if (!mc.field_71474_y.field_74351_w.func_151470_d() || vanillaSneakDown) {
                mc.field_71439_g.func_70031_b(false);
            }
            modForcedSprint = false;
        }

        // 3. Salto Automático en larga pulsación (Auto-Jump hold)
        if (isAutoJumping) {
            // Solo saltamos si el jugador choca horizontalmente con algo o avanza
            if (mc.field_71439_g.field_70123_F || mc.field_71474_y.field_74351_w.func_151470_d()) {
                // Jump is held only while colliding horizontally or holding forward, so auto-jump
                // while standing still does nothing.
                KeyBinding.func_74510_a(jumpKey, true);
            } else {
                if (jumpKey <= 0 || !Keyboard.isKeyDown(jumpKey)) {
                    KeyBinding.func_74510_a(jumpKey, false);
                }
            }
        } else {
            // Solo liberar la tecla de salto si el jugador no la tiene pulsada físicamente
            if (jumpKey <= 0 || !Keyboard.isKeyDown(jumpKey)) {
                KeyBinding.func_74510_a(jumpKey, false);
            }
        }
    }

    private static void clearAutoJumpState(Minecraft mc) {
        isAutoJumping = false;
        int jumpKey = mc.field_71474_y.field_74314_A.func_151463_i();
        if (jumpKey <= 0 || !Keyboard.isKeyDown(jumpKey)) {
            KeyBinding.func_74510_a(jumpKey, false);
        }
    }

    /**
     * Limpia todas las banderas activas y restaura los controles mecánicos
     */
    public static void clearAllStates(Minecraft mc) {
        isSprinting = false;
        isCrouching = false;
        isAutoJumping = false;
        
        // The flags are cleared even with no player, but sprint and key release need one.
        if (mc.field_71439_g != null) {
            // Cancelar el correr si lo habíamos forzado
            if (modForcedSprint) {
                mc.field_71439_g.func_70031_b(false);
            }
            modForcedSprint = false;
            
            // Liberar las teclas virtuales de salto y agacharse
            // solo si el usuario actual no las tiene pulsadas físicamente.
            if (mc.field_71474_y.field_74311_E.func_151463_i() <= 0 || !Keyboard.isKeyDown(mc.field_71474_y.field_74311_E.func_151463_i())) {
                KeyBinding.func_74510_a(mc.field_71474_y.field_74311_E.func_151463_i(), false);
            }
            if (mc.field_71474_y.field_74314_A.func_151463_i() <= 0 || !Keyboard.isKeyDown(mc.field_71474_y.field_74314_A.func_151463_i())) {
                KeyBinding.func_74510_a(mc.field_71474_y.field_74314_A.func_151463_i(), false);
            }
        }
    }

    // Variables de estado de los perfiles de Movimiento
    private static boolean isSprinting = false;
    private static boolean isCrouching = false;
    private static boolean isAutoJumping = false;
    private static boolean modForcedSprint = false; 

    // Getters
    public static boolean isMovementActive() {
        return isSprinting || isCrouching || isAutoJumping;
    }
}
