/*
 * Holds the tests that each loader's subclass inherits. Each constructor starts the mod through
 * the loader named by the subclass's package, so com.lorrorex.berth.forge gives forge. Each test
 * gets a new Game, Alex at x=1 holding 64 red beds, and a bedless oak boat at the origin; after
 * each test, close discards every entity. Because Game.start acts only once per JVM, the first
 * subclass run decides the loader for those run after it.
 */
package com.lorrorex.berth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrorex.berth.boatbed.BoatBedFeature;
import com.lorrorex.berth.example.Game;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The jobs that each loader joins in its own way, tested from the start of the loader whose package holds the subclass. */
public abstract class LoaderJobsTest {
    /**
     * A wildcard Optional of the red bed's holder, compared by equals with what BoatBed.get
     * returns.
     */
    protected static final Optional<?> RED_BED = Optional.of(Items.RED_BED.builtInRegistryHolder());

    protected final Game game = new Game();
    protected final ServerPlayer alex = game.player(1, 0, 0, Items.RED_BED, 64);
    protected final AbstractBoat boat = game.boat(EntityTypes.OAK_BOAT, 0, 0, 0);

    protected LoaderJobsTest() {
        // Runs after the field initializers, so the first instance's world, Alex and boat exist
        // before the mod starts.
        Game.start(getClass().getPackageName().substring("com.lorrorex.berth.".length()));
    }

    @AfterEach
    void unload() {
        game.close();
    }

    @Test
    void useAndAttackAreHandledForTheirJobsOnly() {
        // A plain use with no bed fitted passes, and a sneaking use fits Alex's bed. The first
        // sneaking attack only takes the bed out; the second finds no bed and breaks the boat.
        assertEquals(InteractionResult.PASS, Game.use(alex, boat, false));
        assertEquals(InteractionResult.SUCCESS, Game.use(alex, boat, true));
        Game.attack(alex, boat, true);
        assertTrue(boat.isAlive(), "taking the bed out cancels the attack");
        Game.attack(alex, boat, true);
        assertFalse(boat.isAlive(), "a boat without a bed is attacked as usual");
    }

    @Test
    void boatBedSleeperSleepsOnWhileDarkAndIsForgottenOnWaking() {
        ServerPlayer ashore = game.player(5, 0, 0, Items.STICK, 1);
        // A sleeper at a block position with no bed, set against Alex, who sleeps in the boat.
        ashore.startSleeping(new BlockPos(5, 0, 0));
        Game.use(alex, boat, true);
        Game.use(alex, boat, false);
        game.server.tickServer();
        assertTrue(alex.isSleeping());
        assertFalse(ashore.isSleeping(), "a sleeper with no bed, boat or block, wakes");
        alex.stopSleepInBed(false, true);
        assertFalse(BoatBedFeature.isBoatBedSleeper(alex.getUUID()));
        Game.use(alex, boat, false);
        // Set to day, so after Alex lies down again the tick wakes him.
        game.level.dayTime = 1000;
        game.server.tickServer();
        assertFalse(alex.isSleeping());
    }

    @Test
    void bedIsSavedWithTheBoat() {
        Game.use(alex, boat, true);
        assertEquals(RED_BED, BoatBed.get(game.saveAndLoad(boat)));
        // A boat never given a bed loads with none.
        assertEquals(Optional.empty(), BoatBed.get(game.saveAndLoad(game.boat(EntityTypes.OAK_BOAT, 3, 0, 0))));
    }

    @Test
    void clientSeesEachChangeAndTheBedOfABoatItStartsTracking() {
        Game.use(alex, boat, true);
        assertEquals(RED_BED, BoatBed.get(Game.clientCopy(boat)));
        AbstractBoat loaded = game.saveAndLoad(boat);
        game.level.addFreshEntity(loaded);
        assertEquals(RED_BED, BoatBed.get(Game.clientCopy(loaded)));
        // Taking the bed out reaches the client as well.
        Game.attack(alex, boat, true);
        assertEquals(Optional.empty(), BoatBed.get(Game.clientCopy(boat)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyBoatAndRaftTypeDrawsItsBedFacingSouth() throws IllegalAccessException {
        for (Field type : EntityTypes.class.getFields()) {
            if (type.getName().matches(".*_(BOAT|RAFT)")) {
                // Each public EntityTypes field whose name ends in _BOAT or _RAFT, chest kinds
                // included, gets a new boat at x=3 fitted with one of Alex's beds.
                Game.use(alex, game.boat((EntityType<? extends AbstractBoat>) type.get(null), 3, 0, 0), true);
            }
        }
        List<String> drawn = Minecraft.getInstance().renderFrame().submitted.stream().map(String::valueOf).toList();
        // The expected 21 hulls are the 20 bed boats plus the bedless boat from the field. Each
        // bed is drawn as a foot part and a head part, both facing south.
        assertEquals(21, drawn.stream().filter(model -> model.startsWith("ModelLayerLocation")).count());
        assertEquals(20, Collections.frequency(drawn, "red_bed{facing=SOUTH, part=FOOT}"));
        assertEquals(20, Collections.frequency(drawn, "red_bed{facing=SOUTH, part=HEAD}"));
    }
}
