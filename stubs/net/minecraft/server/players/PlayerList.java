// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.*;

public record PlayerList(ServerLevel level) {
    public ServerPlayer getPlayer(UUID uuid) { return level.getEntity(uuid) instanceof ServerPlayer player ? player : null; }
}
