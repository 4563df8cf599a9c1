// Stand-in for Minecraft's client: its level, and a frame that draws it.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.vehicle.boat.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Level level;

    public static Minecraft getInstance() { return INSTANCE; }

    public SubmitNodeCollector renderFrame() {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        for (Entity entity : level.getEntities()) {
            EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(entity.getType());
            if (provider != null) {
                // A new renderer is built for each entity on every frame here, unlike Minecraft,
                // which creates entity renderers once on resource reload.
                BoatRenderer renderer = provider.create(new EntityRendererProvider.Context(new BlockModelResolver()));
                BoatRenderState state = renderer.createRenderState();
                renderer.extractRenderState((AbstractBoat) entity, state, 1);
                renderer.submit(state, new PoseStack(), collector);
            }
        }
        return collector;
    }
}
