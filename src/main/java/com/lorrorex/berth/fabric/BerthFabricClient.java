/*
 * Registers client renderers for the boat types listed by BerthBoatRenderers. registerAll drives
 * an anonymous Registrar, calling boat or raft for each entity type with its model layer, and each
 * callback registers a factory that builds the matching renderer.
 */
package com.lorrorex.berth.fabric;

import com.lorrorex.berth.client.BerthBoatRenderer;
import com.lorrorex.berth.client.BerthBoatRenderers;
import com.lorrorex.berth.client.BerthRaftRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public class BerthFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        BerthBoatRenderers.registerAll(new BerthBoatRenderers.Registrar() {
            @Override
            public void boat(EntityType<? extends AbstractBoat> type, ModelLayerLocation model) {
                // The model layer is captured in the lambda, so each renderer built later for this
                // type uses the layer passed in here.
                EntityRendererRegistry.register(type, ctx -> new BerthBoatRenderer(ctx, model));
            }

            @Override
            public void raft(EntityType<? extends AbstractBoat> type, ModelLayerLocation model) {
                EntityRendererRegistry.register(type, ctx -> new BerthRaftRenderer(ctx, model));
            }
        });
    }
}
