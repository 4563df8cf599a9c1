/*
 * Extends the vanilla raft renderer so that a boat's bed is drawn along with it. createRenderState
 * supplies BoatBedRendering's State subtype. extractRenderState fills the vanilla fields and then
 * lets BoatBedRendering.extract read the boat. submitTypeAdditions submits the vanilla additions
 * and then calls BoatBedRendering.submit. The block model resolver is taken from the provider
 * context once, at construction, and reused for every extraction.
 */
package com.lorrorex.berth.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.block.BlockModelResolver;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RaftRenderer;
import net.minecraft.client.renderer.entity.state.BoatRenderState;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public class BerthRaftRenderer extends RaftRenderer {
    private final BlockModelResolver blockModelResolver;

    public BerthRaftRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer) {
        super(context, modelLayer);
        this.blockModelResolver = context.getBlockModelResolver();
    }

    @Override
    public BoatRenderState createRenderState() {
        return new BoatBedRendering.State();
    }

    @Override
    public void extractRenderState(AbstractBoat boat, BoatRenderState state, float partialTick) {
        super.extractRenderState(boat, state, partialTick);
        // This runs after super, so the vanilla fields are already filled.
        BoatBedRendering.extract(blockModelResolver, boat, state);
    }

    @Override
    protected void submitTypeAdditions(BoatRenderState state, PoseStack poseStack,
                                       SubmitNodeCollector submitNodeCollector, int lightCoords) {
        super.submitTypeAdditions(state, poseStack, submitNodeCollector, lightCoords);
        BoatBedRendering.submit(state, poseStack, submitNodeCollector, lightCoords);
    }
}
