/*
 * Runs the boat-bed gameplay on top of the BoatBed storage. Shift-using a boat while holding a bed
 * fits the bed, and shift-attacking removes it and drops it. Using a bedded boat at night without
 * sneaking puts the player to sleep at the boat's block. A static map keyed by boat UUID records
 * each boat's dimension, last position, bed item and sleeper; entries are created on fitting or on
 * a successful sleep, and removed once they hold neither a bed nor a sleeper. serverTick must run
 * every server tick: it refreshes positions, drops sleepers who have left, and pops the bed when a
 * tracked boat vanishes or dies. Client calls return the same handled flag as the server but
 * change nothing.
 */
package com.lorrorex.berth.boatbed;

import com.lorrorex.berth.BoatBed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.entity.vehicle.boat.AbstractChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Loader-agnostic boat-bed gameplay. Contains zero loader APIs. Per-server tracking state lives
 * in the private {@code TRACKED} map.
 */
public final class BoatBedFeature {
    /**
     * Starts empty and gains entries only through fitBed and trySleep, so a boat whose bed comes
     * only from storage is not tracked until someone sleeps in it.
     */
    private static final Map<UUID, Tracked> TRACKED = new HashMap<>();

    private BoatBedFeature() {
    }

    /**
     * Handles using a boat. Returns whether the interaction was handled (client needs no
     * predicting beyond a consistent return value).
     */
    public static boolean useBoat(Player player, InteractionHand hand, Entity target) {
        // Only main-hand use counts, so the off-hand pass never acts twice; returning false leaves
        // the interaction to other handlers.
        if (hand != InteractionHand.MAIN_HAND || !(target instanceof AbstractBoat boat)) {
            return false;
        }

        Optional<Holder<Item>> embeddedBed = BoatBed.get(boat);
        ItemStack held = player.getItemInHand(hand);

        if (player.isShiftKeyDown()) {
            // Shift-clicking a boat without a bed tries to fit one; with a bed in it, the player
            // boards it unless already aboard or it is a chest boat.
            if (embeddedBed.isEmpty()) {
                if (!held.is(ItemTags.BEDS)) {
                    return false;
                }
                // The client answers true without mutating, so both sides report the same result
                // while only the server fits the bed.
                if (!player.level().isClientSide()) {
                    fitBed(player, boat, held);
                }
                return true;
            }
            if (player.getVehicle() == boat || boat instanceof AbstractChestBoat) {
                return false;
            }
            if (!player.level().isClientSide()) {
                player.startRiding(boat);
            }
            return true;
        }

        // Plain use needs a bed, a player who is not already asleep, and darkness; otherwise false
        // lets ordinary boat use go ahead.
        if (embeddedBed.isEmpty() || player.isSleeping() || !player.level().isDarkOutside()) {
            return false;
        }
        // The server-player check is needed because trySleep uses the ServerPlayer sleeping API.
        if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
            trySleep(serverPlayer, boat);
        }
        return true;
    }

    /** Shift-attacking a boat with a bed removes the bed. Returns whether this was handled. */
    public static boolean attackBoat(Player player, Entity target) {
        if (player.isShiftKeyDown() && target instanceof AbstractBoat boat
                && !BoatBed.get(boat).isEmpty()) {
            if (!player.level().isClientSide()) {
                removeBed(boat);
            }
            return true;
        }
        return false;
    }

    /** Updates tracked boats and drops the beds of boats that are gone. */
    public static void serverTick(MinecraftServer server) {
        if (TRACKED.isEmpty()) {
            return;
        }
        var iterator = TRACKED.values().iterator();
        while (iterator.hasNext()) {
            Tracked tracked = iterator.next();
            // Null when the recorded dimension cannot be resolved.
            ServerLevel level = server.getLevel(tracked.dimension);
            AbstractBoat boat = level != null
                    && level.getEntity(tracked.boatId) instanceof AbstractBoat found ? found : null;
            if (boat == null) {
                // Unloaded, or in another dimension, it keeps its bed: wait for it.
                boolean elsewhere = level != null
                        && !level.isPositionEntityTicking(BlockPos.containing(tracked.lastPosition));
                for (ServerLevel other : server.getAllLevels()) {
                    elsewhere |= other.getEntity(tracked.boatId) != null;
                }
                if (elsewhere) {
                    continue;
                }
                // The area is loaded and no level has the boat, so its bed drops at the last seen
                // position.
                onBoatGone(tracked, level, server);
                iterator.remove();
                continue;
            }
            // A dead boat can still be returned by getEntity, so it is handled the same way as a
            // missing one.
            if (!boat.isAlive()) {
                onBoatGone(tracked, level, server);
                iterator.remove();
                continue;
            }
            // Keeps the drop point current, so a later onBoatGone drops the bed where the boat was
            // last seen.
            tracked.lastPosition = boat.position();
            if (tracked.sleepingPlayerId != null) {
                ServerPlayer sleeper = server.getPlayerList().getPlayer(tracked.sleepingPlayerId);
                // A sleeper who logged out or woke by other means frees the boat for the next
                // sleeper.
                if (sleeper == null || !sleeper.isSleeping()) {
                    tracked.sleepingPlayerId = null;
                }
            }
            if (tracked.isEmpty()) {
                iterator.remove();
            }
        }
    }

    /**
     * Whether a boat-bed sleeper may keep sleeping (only while it is dark outside); {@code null}
     * for players not sleeping on a boat bed.
     */
    public static @Nullable Boolean canContinueSleeping(Player player) {
        // A null result means "not a boat-bed sleeper", which leaves the decision elsewhere; TRUE
        // or FALSE overrides it based only on darkness.
        return isBoatBedSleeper(player.getUUID()) ? player.level().isDarkOutside() : null;
    }

    /** Cleans up this player's boat-bed tracking state. */
    public static void wakeUp(Player player) {
        // Clears the player from every entry that names them, then prunes any entry left with no
        // bed and no sleeper.
        for (Tracked tracked : TRACKED.values()) {
            if (player.getUUID().equals(tracked.sleepingPlayerId)) {
                tracked.sleepingPlayerId = null;
            }
        }
        TRACKED.values().removeIf(Tracked::isEmpty);
    }

    /** Whether any boat occupying {@code pos}'s block carries an embedded bed. */
    public static boolean hasBoatBedAt(Level level, BlockPos pos) {
        // new AABB(pos) is the unit cube of that block, so any boat overlapping it is checked.
        List<AbstractBoat> boats = level.getEntitiesOfClass(AbstractBoat.class, new AABB(pos));
        for (AbstractBoat boat : boats) {
            if (BoatBed.get(boat).isPresent()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the player is currently sleeping on a boat bed. */
    public static boolean isBoatBedSleeper(UUID playerId) {
        for (Tracked tracked : TRACKED.values()) {
            if (playerId.equals(tracked.sleepingPlayerId)) {
                return true;
            }
        }
        return false;
    }

    private static void fitBed(Player player, AbstractBoat boat, ItemStack heldBed) {
        // Read before shrinking, because an emptied stack no longer reports the bed's item.
        Holder<Item> bedItem = heldBed.typeHolder();
        BoatBed.set(boat, bedItem);
        // Players with infinite materials keep the bed item.
        if (!player.hasInfiniteMaterials()) {
            heldBed.shrink(1);
        }
        boat.level().playSound(null, boat.blockPosition(), SoundEvents.WOOD_PLACE, SoundSource.PLAYERS);
        // Reuses an existing entry, which may already hold a sleeper; the dimension is fixed when
        // the entry is first created.
        Tracked tracked = TRACKED.computeIfAbsent(boat.getUUID(),
                id -> new Tracked(id, boat.level().dimension()));
        tracked.bedItem = bedItem;
        tracked.lastPosition = boat.position();
    }

    private static void removeBed(AbstractBoat boat) {
        Optional<Holder<Item>> embeddedBed = BoatBed.get(boat);
        if (embeddedBed.isEmpty()) {
            return;
        }
        Tracked tracked = TRACKED.get(boat.getUUID());
        // The cast holds because attackBoat calls this only when not on the client.
        ServerLevel level = (ServerLevel) boat.level();
        // Wakes any sleeper before the bed is taken away.
        if (tracked != null && tracked.sleepingPlayerId != null) {
            ServerPlayer sleeper = level.getServer().getPlayerList().getPlayer(tracked.sleepingPlayerId);
            if (sleeper != null && sleeper.isSleeping()) {
                sleeper.stopSleeping();
            }
        }
        BoatBed.clear(boat);
        Block.popResource(level, boat.blockPosition(), new ItemStack(embeddedBed.get()));
        level.playSound(null, boat.blockPosition(), SoundEvents.WOOD_BREAK, SoundSource.PLAYERS);
        // The entry is kept only while a sleeper is still recorded.
        if (tracked != null) {
            tracked.bedItem = null;
            if (tracked.isEmpty()) {
                TRACKED.remove(boat.getUUID());
            }
        }
    }

    private static void trySleep(ServerPlayer player, AbstractBoat boat) {
        Tracked tracked = TRACKED.get(boat.getUUID());
        // Allows one sleeper per boat; a second player gets the vanilla "occupied" message.
        if (tracked != null && tracked.sleepingPlayerId != null) {
            player.sendOverlayMessage(Component.translatable("block.minecraft.bed.occupied"));
            return;
        }
        BlockPos pos = boat.blockPosition();
        // The Either's left side carries a sleep problem, such as the wrong time or monsters
        // nearby, and its optional message; the right side means the player is now asleep at the
        // boat's block.
        player.startSleepInBed(pos)
                .ifLeft(problem -> {
                    if (problem.message() != null) {
                        player.sendOverlayMessage(problem.message());
                    }
                })
                .ifRight(result -> {
                    // An entry is created only on success, and the sleeper is recorded before the
                    // player is mounted on the boat.
                    Tracked entry = TRACKED.computeIfAbsent(boat.getUUID(),
                            id -> new Tracked(id, boat.level().dimension()));
                    entry.sleepingPlayerId = player.getUUID();
                    entry.lastPosition = boat.position();
                    player.startRiding(boat, true, false);
                });
    }

    private static void onBoatGone(Tracked tracked, @Nullable ServerLevel level, MinecraftServer server) {
        // With no resolvable level there is nowhere to drop the bed, so it is lost. The sleeper is
        // still woken.
        if (level != null && tracked.bedItem != null) {
            Block.popResource(level, BlockPos.containing(tracked.lastPosition), new ItemStack(tracked.bedItem));
        }
        if (tracked.sleepingPlayerId != null) {
            ServerPlayer sleeper = server.getPlayerList().getPlayer(tracked.sleepingPlayerId);
            if (sleeper != null && sleeper.isSleeping()) {
                sleeper.stopSleeping();
            }
        }
    }

    /**
     * Per-boat record; an entry stays in TRACKED while it has a bed, a sleeper, or both.
     */
    private static final class Tracked {
        final UUID boatId;
        final ResourceKey<Level> dimension;
        /**
         * Both creators set this right after creating the entry, so the ZERO default is never used
         * as a drop point.
         */
        Vec3 lastPosition = Vec3.ZERO;
        @Nullable Holder<Item> bedItem;
        @Nullable UUID sleepingPlayerId;

        Tracked(UUID boatId, ResourceKey<Level> dimension) {
            this.boatId = boatId;
            this.dimension = dimension;
        }

        boolean isEmpty() {
            return bedItem == null && sleepingPlayerId == null;
        }
    }
}
