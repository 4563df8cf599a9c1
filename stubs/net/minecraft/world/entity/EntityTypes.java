// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.vehicle.boat.*;

public class EntityTypes {
    public static final EntityType<Player> PLAYER = new EntityType<>("player", 0.6f, 1.8f, null);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>("item", 0.25f, 0.25f, null);
    public static final EntityType<? extends AbstractBoat>
        ACACIA_BOAT = boat("acacia_boat"), ACACIA_CHEST_BOAT = chestBoat("acacia_chest_boat"),
        BIRCH_BOAT = boat("birch_boat"), BIRCH_CHEST_BOAT = chestBoat("birch_chest_boat"),
        CHERRY_BOAT = boat("cherry_boat"), CHERRY_CHEST_BOAT = chestBoat("cherry_chest_boat"),
        DARK_OAK_BOAT = boat("dark_oak_boat"), DARK_OAK_CHEST_BOAT = chestBoat("dark_oak_chest_boat"),
        JUNGLE_BOAT = boat("jungle_boat"), JUNGLE_CHEST_BOAT = chestBoat("jungle_chest_boat"),
        MANGROVE_BOAT = boat("mangrove_boat"), MANGROVE_CHEST_BOAT = chestBoat("mangrove_chest_boat"),
        OAK_BOAT = boat("oak_boat"), OAK_CHEST_BOAT = chestBoat("oak_chest_boat"),
        PALE_OAK_BOAT = boat("pale_oak_boat"), PALE_OAK_CHEST_BOAT = chestBoat("pale_oak_chest_boat"),
        SPRUCE_BOAT = boat("spruce_boat"), SPRUCE_CHEST_BOAT = chestBoat("spruce_chest_boat"),
        BAMBOO_RAFT = boat("bamboo_raft"), BAMBOO_CHEST_RAFT = chestBoat("bamboo_chest_raft");

    /**
     * Every boat here is a bare AbstractBoat subclass, whereas Minecraft builds Boat or Raft
     * entities depending on the type.
     */
    private static EntityType<AbstractBoat> boat(String id) {
        return new EntityType<>(id, 1.375f, 0.5625f, (type, level) -> new AbstractBoat(type, level) { });
    }

    private static EntityType<AbstractChestBoat> chestBoat(String id) {
        return new EntityType<>(id, 1.375f, 0.5625f, (type, level) -> new AbstractChestBoat(type, level) { });
    }
}
