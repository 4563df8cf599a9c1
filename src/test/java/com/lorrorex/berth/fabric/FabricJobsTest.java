/*
 * Adds tests of the rules that every loader shares to the inherited tests, which here run with the
 * mod started as Fabric starts it. These cover which use fits a bed and what it costs, who may
 * board, who may sleep and when, and why a sleep is refused. They also cover what taking out a bed
 * or losing a bed boat drops and wakes, and how a boat's hull moves players in it and on it.
 * Steve, at x=-1 with one stick, is the second player in each test.
 */
package com.lorrorex.berth.fabric;

import static net.minecraft.world.InteractionResult.PASS;
import static net.minecraft.world.InteractionResult.SUCCESS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorrorex.berth.BoatBed;
import com.lorrorex.berth.LoaderJobsTest;
import com.lorrorex.berth.example.Game;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Fabric's joins, and the jobs and rules that every loader shares, tested once here. */
class FabricJobsTest extends LoaderJobsTest {
    private final ServerPlayer steve = game.player(-1, 0, 0, Items.STICK, 1);

    @Test
    void fitsTheMainHandsBedUsingOneUpUnlessMaterialsAreInfinite() {
        // A bed in the off hand, used with a sneaking off-hand use, passes: only the main hand
        // fits a bed.
        alex.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.RED_BED.builtInRegistryHolder()));
        alex.setShiftKeyDown(true);
        assertEquals(PASS, alex.interactOn(boat, InteractionHand.OFF_HAND));
        // A stick in Steve's hand fits nothing.
        assertEquals(PASS, Game.use(steve, boat, true));
        assertEquals(SUCCESS, Game.use(alex, boat, true));
        assertEquals(RED_BED, BoatBed.get(boat));
        // Fitting uses one of the 64 beds, leaving 63, with one placing sound.
        assertEquals(63, alex.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(List.of(SoundEvents.WOOD_PLACE), game.level.sounds);
        // With infinite materials, a second fit leaves the count at 63.
        alex.setInfiniteMaterials(true);
        Game.use(alex, game.boat(EntityTypes.BAMBOO_RAFT, 3, 0, 0), true);
        assertEquals(63, alex.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void boardsABedBoatOnceAndNoChestBoat() {
        AbstractBoat chestRaft = game.boat(EntityTypes.BAMBOO_CHEST_RAFT, 3, 0, 0);
        // Both get a bed. A sneaking use then boards the boat once, passes when repeated while
        // aboard, and passes on the chest raft.
        Game.use(alex, boat, true);
        Game.use(alex, chestRaft, true);
        assertEquals(SUCCESS, Game.use(alex, boat, true));
        assertEquals(PASS, Game.use(alex, boat, true));
        assertEquals(PASS, Game.use(alex, chestRaft, true));
        assertSame(boat, alex.getVehicle());
    }

    @Test
    void sleepsAtTheBoatOneAtATimeAndOnlyAtNight() {
        Game.use(alex, boat, true);
        // Steve sleeps at the boat's block position and rides the boat meanwhile; Alex is then
        // refused with the occupied message.
        assertEquals(SUCCESS, Game.use(steve, boat, false));
        assertEquals(Optional.of(boat.blockPosition()), steve.getSleepingPos());
        assertSame(boat, steve.getVehicle());
        Game.use(alex, boat, false);
        assertFalse(alex.isSleeping());
        assertEquals(Component.translatable("block.minecraft.bed.occupied"), alex.overlayMessage);
        steve.stopSleepInBed(false, true);
        // At dayTime 1000, the same use passes instead of starting a sleep.
        game.level.dayTime = 1000;
        assertEquals(PASS, Game.use(steve, boat, false));
    }

    @Test
    void showsWhyAStartIsRefused() {
        Game.use(alex, boat, true);
        // A dead Steve is refused, and the refusal's message still shows in his overlay.
        steve.setHealth(0);
        Game.use(steve, boat, false);
        assertFalse(steve.isSleeping());
        assertEquals(Player.BedSleepingProblem.NOT_POSSIBLE_HERE.message(), steve.overlayMessage);
    }

    @Test
    void takingTheBedOutDropsItAndWakesTheSleeper() {
        Game.use(alex, boat, true);
        Game.use(steve, boat, false);
        // Taking the bed out drops one red bed at the boat's block, wakes Steve, and adds the
        // breaking sound after the placing one.
        Game.attack(alex, boat, true);
        assertEquals(Optional.empty(), BoatBed.get(boat));
        assertEquals(List.of("1 red_bed at BlockPos[x=0, y=0, z=0]"), game.drops());
        assertFalse(steve.isSleeping());
        assertEquals(List.of(SoundEvents.WOOD_PLACE, SoundEvents.WOOD_BREAK), game.level.sounds);
    }

    @Test
    void aGoneBedBoatDropsItsBedWhereLastSeenNextTickAndWakesItsSleeper() {
        AbstractBoat raft = game.boat(EntityTypes.BAMBOO_RAFT, 3, 0, 0);
        Game.use(alex, boat, true);
        Game.use(alex, raft, true);
        Game.use(steve, boat, false);
        // The boat moves to x=6, so the place it was last seen differs from where it started.
        // Marking the raft's block unloaded makes its removal an unload: the tick after drops
        // nothing, and the raft is then added back.
        boat.setPos(6, 0, 0);
        game.level.unloaded.add(raft.blockPosition());
        game.level.removeEntity(raft);
        game.server.tickServer();
        game.level.unloaded.clear();
        game.level.addFreshEntity(raft);
        Game.attack(alex, boat, false);
        Game.attack(alex, raft, false);
        // Breaking both with plain attacks drops nothing at once. The next tick drops each bed
        // where its boat was, x=6 and x=3, in no fixed order, and wakes Steve.
        assertEquals(List.of(), game.drops());
        game.server.tickServer();
        assertEquals(Set.of("1 red_bed at BlockPos[x=6, y=0, z=0]", "1 red_bed at BlockPos[x=3, y=0, z=0]"), Set.copyOf(game.drops()));
        assertFalse(steve.isSleeping());
    }

    @Test
    void aPlayerStandingOnABoatIsNotPushedAndMovesUnlessIntoANewBlock() {
        // Standing is inside the hull of the boat at the origin, and swimming is below it at
        // y=-1.5. After a tick, standing keeps x=0.3, while swimming is pushed from -0.3 to -0.35.
        ServerPlayer standing = game.player(0.3, 0.3, 0, Items.STICK, 1);
        ServerPlayer swimming = game.player(-0.3, -1.5, 0, Items.STICK, 1);
        game.server.tickServer();
        assertEquals(0.3, standing.getX());
        assertEquals(-0.35, swimming.getX(), 1e-9);
        // Placed on top, a move down to y=0.45 is accepted. Once a solid block is added at x=1,
        // the move to x=0.9 is refused and x stays 0.3.
        standing.setPos(0.3, 0.5625, 0);
        standing.connection.handleMovePlayer(0.3, 0.45, 0);
        assertEquals(0.45, standing.getY());
        game.level.solidBlocks.add(new BlockPos(1, 0, 0));
        standing.connection.handleMovePlayer(0.9, 0.45, 0);
        assertEquals(0.3, standing.getX());
    }
}
