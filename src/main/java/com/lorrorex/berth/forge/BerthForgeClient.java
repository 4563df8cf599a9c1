/*
 * Client-only setup for boat rendering. register adds a listener to the renderer registration
 * event. When the event fires, BerthBoatRenderers.registerAll calls back into an anonymous
 * Registrar for each entity type, and the Registrar turns each call into a Forge renderer factory.
 */
package com.lorrorex.berth.forge;

import com.lorrorex.berth.client.BerthBoatRenderer;
import com.lorrorex.berth.client.BerthBoatRenderers;
import com.lorrorex.berth.client.BerthRaftRenderer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraftforge.client.event.EntityRenderersEvent;

public final class BerthForgeClient {

	private BerthForgeClient() {}

	public static void register() {
		EntityRenderersEvent.RegisterRenderers.BUS.addListener(BerthForgeClient::onRegisterRenderers);
	}

	private static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// registerAll decides which types are boats and which are rafts. This adapter only binds
		// each type and its captured modelId to the matching renderer.
		BerthBoatRenderers.registerAll(new BerthBoatRenderers.Registrar() {
			@Override
			public void boat(EntityType<? extends AbstractBoat> type, ModelLayerLocation modelId) {
				event.registerEntityRenderer(type, context -> new BerthBoatRenderer(context, modelId));
			}

			@Override
			public void raft(EntityType<? extends AbstractBoat> type, ModelLayerLocation modelId) {
				event.registerEntityRenderer(type, context -> new BerthRaftRenderer(context, modelId));
			}
		});
	}
}
