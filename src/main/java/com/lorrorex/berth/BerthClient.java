/*
 * Registers client-side renderers for the sixteen wooden boat and chest boat entity types and the
 * two bamboo raft types, each through a factory lambda tied to the model layer of that same type.
 * Wooden boats get BerthBoatRenderer and the bamboo types get BerthRaftRenderer. All of this
 * happens in one static handler for the NeoForge renderer-registration event, so it takes effect
 * only once this class is subscribed to the bus that fires that event.
 */
package com.lorrorex.berth;

import com.lorrorex.berth.client.BerthBoatRenderer;
import com.lorrorex.berth.client.BerthRaftRenderer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.EntityTypes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Holds no state; its only member is the static event handler below.
 */
public class BerthClient {
    /**
     * The method is static so the bus can call it with no instance when the class itself is
     * registered. Each lambda builds nothing now: it makes a renderer later from the context the
     * event supplies.
     */
    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Replace each vanilla boat / raft renderer with ours, so the bed
        // appears on every wood type uniformly.
        event.registerEntityRenderer(EntityTypes.ACACIA_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.ACACIA_BOAT));
        // Each chest variant is paired with its own chest model layer, not the plain boat layer of
        // the same wood.
        event.registerEntityRenderer(EntityTypes.ACACIA_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.ACACIA_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.BIRCH_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.BIRCH_BOAT));
        event.registerEntityRenderer(EntityTypes.BIRCH_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.BIRCH_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.CHERRY_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.CHERRY_BOAT));
        event.registerEntityRenderer(EntityTypes.CHERRY_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.CHERRY_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.DARK_OAK_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.DARK_OAK_BOAT));
        event.registerEntityRenderer(EntityTypes.DARK_OAK_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.DARK_OAK_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.JUNGLE_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.JUNGLE_BOAT));
        event.registerEntityRenderer(EntityTypes.JUNGLE_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.JUNGLE_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.MANGROVE_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.MANGROVE_BOAT));
        event.registerEntityRenderer(EntityTypes.MANGROVE_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.MANGROVE_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.OAK_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.OAK_BOAT));
        event.registerEntityRenderer(EntityTypes.OAK_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.OAK_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.PALE_OAK_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.PALE_OAK_BOAT));
        event.registerEntityRenderer(EntityTypes.PALE_OAK_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.PALE_OAK_CHEST_BOAT));
        event.registerEntityRenderer(EntityTypes.SPRUCE_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.SPRUCE_BOAT));
        event.registerEntityRenderer(EntityTypes.SPRUCE_CHEST_BOAT,
                ctx -> new BerthBoatRenderer(ctx, ModelLayers.SPRUCE_CHEST_BOAT));
        // The bamboo types use the raft renderer with raft model layers instead of the boat
        // renderer.
        event.registerEntityRenderer(EntityTypes.BAMBOO_RAFT,
                ctx -> new BerthRaftRenderer(ctx, ModelLayers.BAMBOO_RAFT));
        // The entity type and the model layer in each pair must name the same variant.
        event.registerEntityRenderer(EntityTypes.BAMBOO_CHEST_RAFT,
                ctx -> new BerthRaftRenderer(ctx, ModelLayers.BAMBOO_CHEST_RAFT));
    }
}
