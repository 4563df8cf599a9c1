/*
 * Implements BoatBed.Storage on top of the field that the mixin adds to AbstractBoat, reached
 * through the BoatBedHolder cast. Setting a bed on the server also broadcasts it to tracking
 * clients. Client-side sets do not broadcast.
 */
package com.lorrorex.berth.forge;

import com.lorrorex.berth.BoatBed;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

public final class ForgeBoatBedStorage implements BoatBed.Storage {

	@Override
	public Optional<Holder<Item>> get(AbstractBoat boat) {
		return Optional.ofNullable(((BoatBedHolder) boat).berth$getBed());
	}

	@Override
	public void set(AbstractBoat boat, @Nullable Holder<Item> bed) {
		((BoatBedHolder) boat).berth$setBed(bed);
		if (!boat.level().isClientSide()) {
			BoatBedNetwork.sendToTracking(boat, bed);
		}
	}
}
