// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    /** Every sound played, as "sound category at x,y,z volume v pitch p". */
    public final List<String> sounds = new ArrayList<>();

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound + " " + category + " at " + pos + " volume " + volume + " pitch " + pitch);
    }
}
