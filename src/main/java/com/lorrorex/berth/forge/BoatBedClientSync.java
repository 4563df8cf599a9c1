package com.lorrorex.berth.forge;

import com.lorrorex.berth.BoatBed;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;

/** Client side of {@link BoatBedNetwork}: sets or clears the bed of the client's boat with that id. */
public final class BoatBedClientSync {

	private BoatBedClientSync() {
	}

	public static void apply(int entityId, Optional<Holder<Item>> bed) {
		var level = Minecraft.getInstance().level;
		if (level != null && level.getEntity(entityId) instanceof AbstractBoat boat) {
			bed.ifPresentOrElse(item -> BoatBed.set(boat, item), () -> BoatBed.clear(boat));
		}
	}
}
