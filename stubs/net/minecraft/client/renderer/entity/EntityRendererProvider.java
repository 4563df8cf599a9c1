// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
    /**
     * Minecraft's returns any EntityRenderer, not only BoatRenderer.
     */
    BoatRenderer create(Context context);

    record Context(BlockModelResolver blockModelResolver) {
        public BlockModelResolver getBlockModelResolver() { return blockModelResolver; }
    }
}
