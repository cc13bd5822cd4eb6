// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String modid();

    String name() default "";

    String version() default "";

    boolean clientSideOnly() default false;

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
