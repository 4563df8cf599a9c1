/*
 * Calls the registrar once for each vanilla wooden boat and chest boat type through boat, then
 * once for each bamboo raft and chest raft through raft. Every call pairs an entity type with the
 * vanilla model layer of the same name. The class keeps no state of its own, so the registrar
 * alone decides what each pairing produces.
 */
package com.lorrorex.berth.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

/**
 * Pairs each vanilla boat, chest boat, raft and chest raft entity type with its vanilla model
 * layer and hands them to a {@link Registrar}, which decides how the actual renderer is built.
 */
public final class BerthBoatRenderers {
    /**
     * Only a holder for the static registerAll, so it is never instantiated.
     */
    private BerthBoatRenderers() {
    }

    /**
     * Rafts arrive through a separate callback from boats, so an implementation can build a
     * different renderer for each family while still getting the matching vanilla layer.
     */
    public interface Registrar {
        void boat(EntityType<? extends AbstractBoat> entityType, ModelLayerLocation modelLayer);

        void raft(EntityType<? extends AbstractBoat> entityType, ModelLayerLocation modelLayer);
    }

    /**
     * Makes 20 calls in a fixed order: 18 boat calls, pairing each wood's plain and chest variant,
     * then 2 raft calls. A boat type missing from this list is never passed to the registrar.
     */
    public static void registerAll(Registrar registrar) {
        registrar.boat(EntityTypes.ACACIA_BOAT, ModelLayers.ACACIA_BOAT);
        registrar.boat(EntityTypes.ACACIA_CHEST_BOAT, ModelLayers.ACACIA_CHEST_BOAT);
        registrar.boat(EntityTypes.BIRCH_BOAT, ModelLayers.BIRCH_BOAT);
        registrar.boat(EntityTypes.BIRCH_CHEST_BOAT, ModelLayers.BIRCH_CHEST_BOAT);
        registrar.boat(EntityTypes.CHERRY_BOAT, ModelLayers.CHERRY_BOAT);
        registrar.boat(EntityTypes.CHERRY_CHEST_BOAT, ModelLayers.CHERRY_CHEST_BOAT);
        registrar.boat(EntityTypes.DARK_OAK_BOAT, ModelLayers.DARK_OAK_BOAT);
        registrar.boat(EntityTypes.DARK_OAK_CHEST_BOAT, ModelLayers.DARK_OAK_CHEST_BOAT);
        registrar.boat(EntityTypes.JUNGLE_BOAT, ModelLayers.JUNGLE_BOAT);
        registrar.boat(EntityTypes.JUNGLE_CHEST_BOAT, ModelLayers.JUNGLE_CHEST_BOAT);
        registrar.boat(EntityTypes.MANGROVE_BOAT, ModelLayers.MANGROVE_BOAT);
        registrar.boat(EntityTypes.MANGROVE_CHEST_BOAT, ModelLayers.MANGROVE_CHEST_BOAT);
        registrar.boat(EntityTypes.OAK_BOAT, ModelLayers.OAK_BOAT);
        registrar.boat(EntityTypes.OAK_CHEST_BOAT, ModelLayers.OAK_CHEST_BOAT);
        registrar.boat(EntityTypes.PALE_OAK_BOAT, ModelLayers.PALE_OAK_BOAT);
        registrar.boat(EntityTypes.PALE_OAK_CHEST_BOAT, ModelLayers.PALE_OAK_CHEST_BOAT);
        registrar.boat(EntityTypes.SPRUCE_BOAT, ModelLayers.SPRUCE_BOAT);
        registrar.boat(EntityTypes.SPRUCE_CHEST_BOAT, ModelLayers.SPRUCE_CHEST_BOAT);

        // The bamboo types go through raft, not boat, even though they share the same entity base
        // type.
        registrar.raft(EntityTypes.BAMBOO_RAFT, ModelLayers.BAMBOO_RAFT);
        registrar.raft(EntityTypes.BAMBOO_CHEST_RAFT, ModelLayers.BAMBOO_CHEST_RAFT);
    }
}
