package com.lorrorex.berth.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractBoat.class)
public class BoatPushMixin {

	/**
	 * How far below the boat's bottom a player's feet may be and still be exempt from being
	 * pushed by the boat.
	 */
	private static final double BERTH_UNDER_HULL_SLACK = 0.5;

	@Inject(method = "push", at = @At("HEAD"), cancellable = true)
	private void berth$keepBoatUnderStandingPlayer(Entity entity, CallbackInfo callback) {
		if (!(entity instanceof Player)) {
			return;
		}
		AbstractBoat boat = (AbstractBoat) (Object) this;
		if (entity.getBoundingBox().minY > boat.getBoundingBox().minY - BERTH_UNDER_HULL_SLACK) {
			callback.cancel();
		}
	}
}
