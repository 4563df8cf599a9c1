/*
 * Calls BoatBedFeature.wakeUp at the start of every player stopSleepInBed call, before the vanilla
 * wake-up logic runs.
 */
package com.lorrorex.berth.fabric.mixin;

import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Clears boat-bed sleep state whenever a player wakes up. */
@Mixin(Player.class)
public abstract class PlayerWakeUpMixin {

    /**
     * The parameters mirror the target method's signature and are ignored, so both forced and
     * normal wake-ups are handled.
     */
    @Inject(method = "stopSleepInBed", at = @At("HEAD"))
    private void berth$forgetBoatBedSleeper(boolean forcefulWakeUp, boolean updateLevelList,
            CallbackInfo ci) {
        BoatBedFeature.wakeUp((Player) (Object) this);
    }
}
