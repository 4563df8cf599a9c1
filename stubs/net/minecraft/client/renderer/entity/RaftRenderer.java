// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;

public class RaftRenderer extends BoatRenderer {
    public RaftRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer) { super(context, modelLayer); }
}
