/*
 * Hooks the shared boat-bed logic into Fabric at startup. Bed storage is installed first, then
 * three callbacks hand entity use, entity attacks and the end of each server tick to
 * BoatBedFeature. The use and attack hooks turn the feature's boolean into an interaction result,
 * so only a true answer claims the event.
 */
package com.lorrorex.berth.fabric;

import com.lorrorex.berth.BoatBed;
import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionResult;

/**
 * Fabric entry point. Installs the attachment-backed bed storage and routes
 * boat use, boat attacks and server ticks to the boat-bed feature.
 */
public class BerthFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        BoatBed.install(new FabricBoatBedStorage());

        // SUCCESS stops later Fabric handlers and the vanilla interaction from running, while PASS
        // passes the event on unchanged when the feature declines it.
        UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) ->
                BoatBedFeature.useBoat(player, hand, entity)
                        ? InteractionResult.SUCCESS
                        : InteractionResult.PASS);

        AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) ->
                BoatBedFeature.attackBoat(player, entity)
                        ? InteractionResult.SUCCESS
                        : InteractionResult.PASS);

        ServerTickEvents.END_SERVER_TICK.register(BoatBedFeature::serverTick);
    }
}
