/*
 * Gives the boat-bed feature the first say in the bed-existence check for players. A non-null
 * verdict becomes the result and skips the vanilla check; null lets vanilla run.
 */
package com.lorrorex.berth.fabric.mixin;

import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Lets the boat-bed feature decide whether a sleeping player's bed still exists. */
@Mixin(LivingEntity.class)
public abstract class LivingEntitySleepMixin {

    @Inject(method = "checkBedExists", at = @At("HEAD"), cancellable = true)
    private void berth$keepSleepingInBoatBed(CallbackInfoReturnable<Boolean> cir) {

        // The cast through Object is needed because the compiler does not see the mixin class as a
        // LivingEntity.
        if ((Object) this instanceof Player player) {
            Boolean verdict = BoatBedFeature.canContinueSleeping(player);
            if (verdict != null) {
                cir.setReturnValue(verdict);
            }
        }
    }
}
