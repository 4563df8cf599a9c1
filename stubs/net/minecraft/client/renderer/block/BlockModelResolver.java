// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.world.level.block.state.*;

public class BlockModelResolver {
    public void update(BlockModelRenderState state, BlockState blockState, BlockDisplayContext context) { state.model = blockState; }
}
