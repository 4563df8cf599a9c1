/*
 * Client-only entry point that, during renderer registration, lets BerthBoatRenderers report boat
 * entity types through a Registrar callback and binds each type to a renderer. The anonymous
 * Registrar passes each type's model layer to BerthBoatRenderer for ordinary boats and to
 * BerthRaftRenderer for rafts. NeoForge then creates a renderer from each context when it needs
 * one.
 */
package com.lorrorex.berth.neoforge;

import com.lorrorex.berth.client.BerthBoatRenderer;
import com.lorrorex.berth.client.BerthBoatRenderers;
import com.lorrorex.berth.client.BerthRaftRenderer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "berth", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "berth", value = Dist.CLIENT)
public class BerthClient {
    @SubscribeEvent
    static void onRegisterRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        BerthBoatRenderers.registerAll(new BerthBoatRenderers.Registrar() {
            @Override
            public void boat(
                    final EntityType<? extends AbstractBoat> type,
                    final ModelLayerLocation modelId
            ) {
                // The model layer is captured by the lambda, so every renderer built from a
                // context reuses the layer given for its entity type.
                event.registerEntityRenderer(type, context -> new BerthBoatRenderer(context, modelId));
            }

            @Override
            public void raft(
                    final EntityType<? extends AbstractBoat> type,
                    final ModelLayerLocation modelId
            ) {
                event.registerEntityRenderer(type, context -> new BerthRaftRenderer(context, modelId));
            }
        });
    }
}
