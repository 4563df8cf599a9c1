/*
 * Mixin accessor on Player: casting a player to this interface lets code write its sleepCounter
 * field.
 */
package com.lorrorex.berth.fabric.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the player's sleep counter for writing. */
@Mixin(Player.class)
public interface PlayerSleepCounterAccessor {

    @Accessor("sleepCounter")
    void berth$setSleepCounter(int sleepCounter);
}
