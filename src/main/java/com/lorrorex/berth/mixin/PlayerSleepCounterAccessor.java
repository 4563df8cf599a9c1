package com.lorrorex.berth.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Setter for the player's vanilla {@code sleepCounter} field. */
@Mixin(Player.class)
public interface PlayerSleepCounterAccessor {

	@Accessor("sleepCounter")
	void berth$setSleepCounter(int sleepCounter);
}
