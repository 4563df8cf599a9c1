/*
 * Adds a nullable bed field to AbstractBoat and exposes it through BoatBedHolder. The field is
 * saved with the entity under the berth:embedded_bed key. The save hook runs at the end of
 * addAdditionalSaveData, and the load hook runs at the end of readAdditionalSaveData.
 */
package com.lorrorex.berth.forge.mixin;

import com.lorrorex.berth.forge.BoatBedHolder;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractBoat.class)
public abstract class BoatBedFieldMixin implements BoatBedHolder {

	@Unique
	@Nullable
	private Holder<Item> berth$bed;

	@Override
	public @Nullable Holder<Item> berth$getBed() {
		return berth$bed;
	}

	@Override
	public void berth$setBed(@Nullable Holder<Item> bed) {
		berth$bed = bed;
	}

	@Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
	private void berth$saveBed(ValueOutput output, CallbackInfo callback) {
		// When there is no bed, the key is left out of the save data entirely.
		if (berth$bed != null) {
			output.store("berth:embedded_bed", Item.CODEC, berth$bed);
		}
	}

	@Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
	private void berth$loadBed(ValueInput input, CallbackInfo callback) {
		// A missing key yields null, so every load replaces whatever bed the boat held in memory.
		berth$bed = input.read("berth:embedded_bed", Item.CODEC).orElse(null);
	}
}
