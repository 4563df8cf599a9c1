// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public class ModelLayers {
    public static final ModelLayerLocation
        ACACIA_BOAT = layer("boat/acacia"), ACACIA_CHEST_BOAT = layer("chest_boat/acacia"),
        BIRCH_BOAT = layer("boat/birch"), BIRCH_CHEST_BOAT = layer("chest_boat/birch"),
        CHERRY_BOAT = layer("boat/cherry"), CHERRY_CHEST_BOAT = layer("chest_boat/cherry"),
        DARK_OAK_BOAT = layer("boat/dark_oak"), DARK_OAK_CHEST_BOAT = layer("chest_boat/dark_oak"),
        JUNGLE_BOAT = layer("boat/jungle"), JUNGLE_CHEST_BOAT = layer("chest_boat/jungle"),
        MANGROVE_BOAT = layer("boat/mangrove"), MANGROVE_CHEST_BOAT = layer("chest_boat/mangrove"),
        OAK_BOAT = layer("boat/oak"), OAK_CHEST_BOAT = layer("chest_boat/oak"),
        PALE_OAK_BOAT = layer("boat/pale_oak"), PALE_OAK_CHEST_BOAT = layer("chest_boat/pale_oak"),
        SPRUCE_BOAT = layer("boat/spruce"), SPRUCE_CHEST_BOAT = layer("chest_boat/spruce"),
        BAMBOO_RAFT = layer("boat/bamboo"), BAMBOO_CHEST_RAFT = layer("chest_boat/bamboo");

    private static ModelLayerLocation layer(String path) { return new ModelLayerLocation(Identifier.withDefaultNamespace(path), "main"); }
}
