/*
 * Connects the boat-bed behaviour to Forge. The constructor installs the Forge-backed storage and
 * registers the sync channel. It then attaches one static listener per Forge event, and each
 * listener passes the event's player, boat or server on to BoatBedFeature or BoatBed. Renderer
 * setup is added only on the client distribution.
 */
package com.lorrorex.berth.forge;

import com.lorrorex.berth.BoatBed;
import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.SleepingLocationCheckEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("berth")
public class BerthForge {

	public BerthForge(FMLJavaModLoadingContext context) {
		BoatBed.install(new ForgeBoatBedStorage());
		BoatBedNetwork.register();
		PlayerInteractEvent.EntityInteractSpecific.BUS.addListener(BerthForge::onEntityInteract);
		AttackEntityEvent.BUS.addListener(BerthForge::onAttack);
		SleepingLocationCheckEvent.BUS.addListener(BerthForge::onSleepingLocationCheck);
		PlayerWakeUpEvent.BUS.addListener(BerthForge::onWakeUp);
		TickEvent.ServerTickEvent.Post.BUS.addListener(BerthForge::onServerTick);
		PlayerEvent.StartTracking.BUS.addListener(BerthForge::onStartTracking);

		if (FMLEnvironment.dist == Dist.CLIENT) {
			BerthForgeClient.register();
		}
	}

	/**
	 * If useBoat reports that it handled the click, the cancellation result is set to SUCCESS so
	 * the hand counts as used, and returning true stops further handling. Otherwise the event
	 * passes through unchanged.
	 */
	private static boolean onEntityInteract(PlayerInteractEvent.EntityInteractSpecific event) {
		if (!BoatBedFeature.useBoat(event.getEntity(), event.getHand(), event.getTarget())) return false;
		event.setCancellationResult(InteractionResult.SUCCESS);
		return true;
	}

	/**
	 * The boolean from attackBoat is the listener's result, so BoatBedFeature alone decides
	 * whether the attack event is cancelled.
	 */
	private static boolean onAttack(AttackEntityEvent event) {
		return BoatBedFeature.attackBoat(event.getEntity(), event.getTarget());
	}

	private static void onSleepingLocationCheck(SleepingLocationCheckEvent event) {
		if (event.getEntity() instanceof Player player) {
			// The answer has three states. Null leaves the event's default result in place, true
			// forces ALLOW and false forces DENY.
			Boolean mayContinue = BoatBedFeature.canContinueSleeping(player);
			if (mayContinue != null) {
				event.setResult(mayContinue ? Result.ALLOW : Result.DENY);
			}
		}
	}

	private static void onWakeUp(PlayerWakeUpEvent event) {
		BoatBedFeature.wakeUp(event.getEntity());
	}

	private static void onServerTick(TickEvent.ServerTickEvent.Post event) {
		BoatBedFeature.serverTick(event.server());
	}

	/**
	 * A client that begins tracking a boat is sent the bed set earlier. Without this, the client
	 * would only learn of later changes. A boat with no bed sends nothing.
	 */
	private static void onStartTracking(PlayerEvent.StartTracking event) {
		if (event.getTarget() instanceof AbstractBoat boat) {
			BoatBed.get(boat).ifPresent(bed -> BoatBedNetwork.sendToTracking(boat, bed));
		}
	}
}
