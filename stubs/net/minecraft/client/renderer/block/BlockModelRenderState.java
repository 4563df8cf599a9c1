// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;

public class BlockModelRenderState {
    BlockState model;

    public void clear() { model = null; }

    public boolean isEmpty() { return model == null; }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        if (model != null) {
            collector.submitted.add(model);
        }
    }
}
