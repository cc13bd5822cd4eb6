package com.obvanex.mod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * clientSideOnly keeps Forge from loading this mod on a dedicated server, so the client-only key,
 * screen and input classes used by the handlers are never reached there.
 */
@Mod(modid = ObvaNex.MODID, name = ObvaNex.NAME, version = ObvaNex.VERSION, clientSideOnly = true)
public class ObvaNex {
    public static final String MODID = "obvanex";
    public static final String NAME = "ObvaNex";
    public static final String VERSION = "1.0.0";
    public static final String AUTHOR = "Alex Sample";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Registramos la tecla en el sistema de Minecraft
        ClientRegistry.registerKeyBinding(KeyInputHandler.keyErgoX);
        
        // Registramos los listeners para movimiento y para las GUIs e inventarios
        MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
        MinecraftForge.EVENT_BUS.register(new GuiContextEngine());
    }
}
