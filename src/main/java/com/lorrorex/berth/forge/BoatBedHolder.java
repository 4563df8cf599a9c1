package com.lorrorex.berth.forge;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

/** Mixin-implemented accessor for the embedded bed field on {@code AbstractBoat}. */
public interface BoatBedHolder {
	@Nullable
	Holder<Item> berth$getBed();

	void berth$setBed(@Nullable Holder<Item> bed);
}
