// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.vehicle.boat.*;

public class BoatRenderer {
    private final ModelLayerLocation modelLayer;

    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer) { this.modelLayer = modelLayer; }

    public BoatRenderState createRenderState() { return new BoatRenderState(); }

    /**
     * This is empty here, whereas Minecraft's version fills the state with the boat's rotation,
     * damage and paddle data.
     */
    public void extractRenderState(AbstractBoat boat, BoatRenderState state, float partialTick) { }

    public void submit(BoatRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        collector.submitted.add(modelLayer);
        submitTypeAdditions(state, poseStack, collector, 0xF000F0);
    }

    protected void submitTypeAdditions(BoatRenderState state, PoseStack poseStack, SubmitNodeCollector collector, int lightCoords) { }
}
