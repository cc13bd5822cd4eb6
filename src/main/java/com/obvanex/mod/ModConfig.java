/*
 * Holds the mod's timings and switches as static fields bound by Forge's @Config to a config file
 * under the mod id; the key handlers read them on every key event.
 */
package com.obvanex.mod;

import net.minecraftforge.common.config.Config;

@Config(modid = ObvaNex.MODID, name = "obvanex/ObvaNex")
public class ModConfig {
    /**
     * Compared with the time between tap releases: at 250, two releases 200 ms apart make a double
     * tap.
     */
    @Config.Comment("Tiempo máximo en ms para detectar doble toque en X (Por defecto: 250ms)")
    @Config.RangeInt(min = 100, max = 500)
    public static int doubleTapWindowMs = 250;

    /**
     * A press lasting at least this long counts as a hold, so a 350 ms press at 300 is a hold.
     */
    @Config.Comment("Tiempo en ms manteniendo presionada la X para activar funciones Hold (Por defecto: 300ms)")
    @Config.RangeInt(min = 200, max = 800)
    public static int holdThresholdMs = 300;

    @Config.Comment("Si está en true, al agacharse se cancela automáticamente el sprint y salto")
    public static boolean cancelSprintOnCrouch = true;

    @Config.Comment("Si está en false, al abrir inventarios/cofres/pausa se MANTIENE la memoria de movimiento")
    public static boolean resetOnGuiOpen = false;

    @Config.Comment("Si está en true, suena un click al ejecutar acciones de inventario")
    public static boolean playSoundOnAction = true;
}
