// Stand-in for Minecraft's ServerPlayer. Vanilla's bed start refuses: no bed blocks stand here.
package net.minecraft.server.level;

import com.mojang.datafixers.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.network.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public Component overlayMessage;

    public ServerPlayer(ServerLevel level) { super(level); }

    @Override
    public ServerLevel level() { return (ServerLevel) super.level(); }

    public Either<Player.BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) { return Either.left(Player.BedSleepingProblem.NOT_POSSIBLE_HERE); }

    public void sendOverlayMessage(Component message) { overlayMessage = message; }

    /**
     * This does nothing here, whereas Minecraft adds one to the player's stat counter.
     */
    public void awardStat(Identifier stat) { }
}
