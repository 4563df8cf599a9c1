// Stand-in for Minecraft: a player move is refused when it runs into something it was not touching.
package net.minecraft.server.network;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public record ServerGamePacketListenerImpl(ServerPlayer player) {
    /**
     * This takes bare coordinates, whereas Minecraft reads a packet and also checks speed and
     * pending teleports.
     */
    public void handleMovePlayer(double x, double y, double z) {
        if (!isEntityCollidingWithAnythingNew(player.level(), player, player.getBoundingBox(), x, y, z)) {
            player.setPos(x, y, z);
        }
    }

    private boolean isEntityCollidingWithAnythingNew(LevelReader level, Entity entity, AABB oldAABB, double newX, double newY, double newZ) {
        AABB newAABB = entity.getBoundingBox().move(newX - entity.getX(), newY - entity.getY(), newZ - entity.getZ());
        return level.getCollisions(entity, newAABB.deflate(1.0E-5F)).stream().map(VoxelShape::box)
                .anyMatch(shape -> !shape.intersects(oldAABB.deflate(1.0E-5F)));
    }
}
