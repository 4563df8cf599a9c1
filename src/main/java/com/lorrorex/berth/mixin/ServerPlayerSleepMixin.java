/*
 * Lets startSleepInBed succeed at a boat-bed position. The player must be awake and alive, and
 * BoatBedFeature must report a boat bed at that position. The hook then puts the player to sleep,
 * resets the sleep counter, awards the sleep stat and advancement trigger, refreshes the level's
 * sleeping list and returns success. In every other case the vanilla method runs.
 */
package com.lorrorex.berth.mixin;

import com.mojang.datafixers.util.Either;
import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerSleepMixin {

	@Inject(method = "startSleepInBed", at = @At("HEAD"), cancellable = true)
	private void berth$sleepInBoatBed(BlockPos pos, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> callback) {
		ServerPlayer player = (ServerPlayer) (Object) this;
		if (player.isSleeping() || !player.isAlive() || !BoatBedFeature.hasBoatBedAt(player.level(), pos)) {
			return;
		}

		player.startSleeping(pos);
		((PlayerSleepCounterAccessor) player).berth$setSleepCounter(0);
		player.awardStat(Stats.SLEEP_IN_BED);
		CriteriaTriggers.SLEPT_IN_BED.trigger(player);
		// This refreshes the level's tally of sleeping players so that this player is counted.
		player.level().updateSleepingPlayerList();
		// Setting the return value cancels the vanilla body, so none of its block-bed checks run.
		callback.setReturnValue(Either.right(Unit.INSTANCE));
	}
}
