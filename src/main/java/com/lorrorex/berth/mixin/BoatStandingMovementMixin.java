/*
 * Adjusts the server's movement-collision check for players standing on a boat. Non-players, and
 * players with no boat in a thin box under their feet, go through the vanilla check unchanged. For
 * the rest, the vanilla answer is replaced by a test that counts only block collisions the old box
 * did not already overlap. The boat itself is never tested.
 */
package com.lorrorex.berth.mixin;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerGamePacketListenerImpl.class)
public class BoatStandingMovementMixin {

	/** How far below the player's feet, and how far to the sides, a boat is searched for. */
	private static final double BERTH_BOAT_SEARCH_DEPTH = 0.5;
	/**
	 * The margin widens the search box on each horizontal side, and it is also how far the box
	 * reaches above the feet.
	 */
	private static final double BERTH_BOAT_SEARCH_MARGIN = 0.1;

	/**
	 * A player standing on a boat is only checked against new block collisions, not against
	 * the boat, so the server accepts the move.
	 */
	@Inject(method = "isEntityCollidingWithAnythingNew", at = @At("HEAD"), cancellable = true)
	private void berth$allowMovementWhenStandingOnBoat(
			LevelReader level, Entity entity, AABB oldAABB,
			double newX, double newY, double newZ, CallbackInfoReturnable<Boolean> callback) {
		// Returning without setting a value lets the vanilla method run as usual.
		if (!(entity instanceof Player) || !isStandingOnBoat(entity)) {
			return;
		}
		callback.setReturnValue(isCollidingWithNewBlock(level, entity, oldAABB, newX, newY, newZ));
	}

	private static boolean isCollidingWithNewBlock(
			LevelReader level, Entity entity, AABB oldAABB, double newX, double newY, double newZ) {
		// The new box is the current box shifted by the movement delta. For example, a player at y
		// 64 moving to 64.2 gets the same box raised by 0.2.
		AABB newAABB = entity.getBoundingBox().move(newX - entity.getX(), newY - entity.getY(), newZ - entity.getZ());
		// Shrinking both boxes by 1e-5 stops faces that only touch from counting as overlap.
		VoxelShape oldShape = Shapes.create(oldAABB.deflate(1.0E-5F));
		for (VoxelShape shape : level.getBlockCollisions(entity, newAABB.deflate(1.0E-5F))) {
			// A block shape that does not intersect the old box is a new collision. Shapes the old
			// position already overlapped are ignored, so a player partly inside a block can still
			// move.
			if (!Shapes.joinIsNotEmpty(shape, oldShape, BooleanOp.AND)) {
				return true;
			}
		}
		return false;
	}

	private static boolean isStandingOnBoat(Entity entity) {
		AABB box = entity.getBoundingBox();
		// For feet at minY 64.0, the box spans y 63.5 to 64.1 and extends 0.1 beyond the player's
		// sides.
		AABB below = new AABB(
				box.minX - BERTH_BOAT_SEARCH_MARGIN, box.minY - BERTH_BOAT_SEARCH_DEPTH, box.minZ - BERTH_BOAT_SEARCH_MARGIN,
				box.maxX + BERTH_BOAT_SEARCH_MARGIN, box.minY + BERTH_BOAT_SEARCH_MARGIN, box.maxZ + BERTH_BOAT_SEARCH_MARGIN);
		return !entity.level().getEntitiesOfClass(AbstractBoat.class, below).isEmpty();
	}
}
