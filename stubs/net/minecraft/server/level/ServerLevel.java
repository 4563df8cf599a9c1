// Stand-in for Minecraft's ServerLevel: what it adds gets a client copy (same id), as spawn packets make.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.entity.player.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Level client;
    public final Set<BlockPos> unloaded = new HashSet<>();

    public ServerLevel(MinecraftServer server, Level client) {
        super(false);
        this.server = server;
        this.client = client;
    }

    public MinecraftServer getServer() { return server; }

    public Entity getEntity(UUID uuid) { return getEntities().stream().filter(entity -> entity.getUUID().equals(uuid)).findFirst().orElse(null); }

    public boolean isPositionEntityTicking(BlockPos pos) { return !unloaded.contains(pos); }

    /**
     * Empty here; Minecraft's recounts sleeping players.
     */
    public void updateSleepingPlayerList() { }

    public Entity clientCopy(Entity entity) { return client.getEntity(entity.getId()); }

    @Override
    public boolean addFreshEntity(Entity entity) {
        Entity copy = entity.getType().create(client);
        super.addFreshEntity(entity);
        if (copy != null) {
            copy.setId(entity.getId());
            copy.setUUID(entity.getUUID());
            client.addFreshEntity(copy);
            entity.syncAttachments();
            // Every player tracks it at once here, unlike Minecraft's range-based tracking.
            for (Entity player : getEntities()) {
                if (player instanceof ServerPlayer tracker) {
                    PlayerEvent.StartTracking.BUS.post(new PlayerEvent.StartTracking(tracker, entity));
                }
            }
        }
        // Always true; Minecraft gives false for a duplicate UUID.
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        Entity copy = clientCopy(entity);
        super.removeEntity(entity);
        if (copy != null) {
            copy.discard();
        }
    }
}
