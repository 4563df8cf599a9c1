/*
 * Boots the mod through one loader's entry points, once per JVM, and gives each instance its own
 * server and overworld. Its helpers place players and boats, press use or attack with a chosen
 * sneak state, list dropped items, save and reload a boat, and read the client's copy of a boat.
 * The static started field is shared by every instance, so after the first start, any later start
 * does nothing, whatever loader it names. main starts the loader named by its first argument, then
 * play drives one scripted evening and prints each result. close discards every entity and ticks
 * once.
 */
package com.lorrorex.berth.example;

import com.lorrorex.berth.BoatBed;
import com.lorrorex.berth.boatbed.BoatBedFeature;
import com.lorrorex.berth.fabric.BerthFabric;
import com.lorrorex.berth.fabric.BerthFabricClient;
import com.lorrorex.berth.forge.BerthForge;
import com.lorrorex.berth.neoforge.Berth;
import com.lorrorex.berth.neoforge.BerthClient;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Starts Berth as the loader named in its argument would, then plays the jobs and prints what the world shows. */
public final class Game implements AutoCloseable {
    /**
     * Name of the first loader started; while it is set, start ignores its argument, so one JVM
     * runs one loader's registrations. It is set before the switch, so even a name the switch
     * rejects leaves later starts doing nothing.
     */
    private static String started;

    public final MinecraftServer server = new MinecraftServer();
    /**
     * Read once from this instance's own server; every helper below places and finds entities in
     * this level.
     */
    public final ServerLevel level = server.overworld();

    /** Starts the mod as the named loader does, once in this JVM. */
    public static void start(String loader) {
        if (started == null) {
            started = loader;
            switch (loader) {
                case "fabric" -> startFabric();
                case "neoforge" -> startNeoForge();
                case "forge" -> startForge();
                default -> throw new IllegalArgumentException("Not a loader: " + loader);
            }
        }
    }

    /** Fabric calls the main, then the client entrypoint that fabric.mod.json names. */
    private static void startFabric() {
        new BerthFabric().onInitialize();
        new BerthFabricClient().onInitializeClient();
    }

    /**
     * NeoForge constructs the {@code @Mod} classes, registers each {@code @EventBusSubscriber} class's static
     * handlers on their events' bus, then posts the mod bus's registration events.
     */
    private static void startNeoForge() {
        // Built with IModBusEvent as its marker type, as a mod bus is; Berth receives this bus in
        // its constructor.
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        new Berth(modBus, new ModContainer());
        new BerthClient();
        // Both static handler classes are registered before the two posts below, so they receive
        // them: Berth's on the game bus, BerthClient's on the mod bus. RegisterEvent is posted
        // before the renderer registration.
        NeoForge.EVENT_BUS.register(Berth.class);
        modBus.register(BerthClient.class);
        modBus.post(new RegisterEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }

    /** Forge, on the client, constructs the {@code @Mod} class, then posts the renderer registration. */
    private static void startForge() {
        // The constructor receives a new loading context; renderers are then registered through
        // the RegisterRenderers event's own BUS rather than through a mod bus.
        new BerthForge(new FMLJavaModLoadingContext());
        net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers.BUS.post(
                new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
    }

    public ServerPlayer player(double x, double y, double z, Item held, int count) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held.builtInRegistryHolder(), count));
        level.addFreshEntity(player);
        return player;
    }

    public <T extends AbstractBoat> T boat(EntityType<T> type, double x, double y, double z) {
        // The boat is created in this level and positioned before it is added, so it is in
        // level.getEntities() from then on, where drops and close find entities.
        T boat = type.create(level);
        boat.setPos(x, y, z);
        level.addFreshEntity(boat);
        return boat;
    }

    public static InteractionResult use(Player player, Entity target, boolean sneaking) {
        // The sneak state stays on the player after the call, so it also applies to later actions
        // until it is changed. In the tests, a sneaking use with a bed in hand fits it, a second
        // sneaking use boards, and a plain use sleeps.
        player.setShiftKeyDown(sneaking);
        return player.interactOn(target, InteractionHand.MAIN_HAND);
    }

    public static void attack(Player player, Entity target, boolean sneaking) {
        // In the tests, a sneaking attack on a bed boat takes the bed out and keeps the boat
        // standing; a plain attack breaks it.
        player.setShiftKeyDown(sneaking);
        player.attack(target);
    }

    public List<String> drops() {
        // Each item entity becomes one line of its stack and block position, such as 1 red_bed at
        // BlockPos[x=0, y=0, z=0]; the order follows the level's entity list.
        return level.getEntities().stream().filter(ItemEntity.class::isInstance)
                .map(drop -> ((ItemEntity) drop).getItem() + " at " + drop.blockPosition()).toList();
    }

    /** Saves the boat, then loads what was saved into a new boat of its type. */
    public AbstractBoat saveAndLoad(AbstractBoat boat) {
        ValueOutput output = new ValueOutput();
        // Written without the entity id into output's map, which the new boat then reads back. The
        // loaded boat is not added to the level; callers add it with addFreshEntity when the
        // client should track it.
        boat.saveWithoutId(output);
        AbstractBoat loaded = (AbstractBoat) boat.getType().create(level);
        loaded.load(new ValueInput(output.map));
        return loaded;
    }

    public static AbstractBoat clientCopy(AbstractBoat boat) {
        // The client finds its copy by the id of the server's entity.
        return (AbstractBoat) Minecraft.getInstance().level.getEntity(boat.getId());
    }

    public static String bed(AbstractBoat boat) {
        // The string of the bed holder's value, or no bed when the boat carries none.
        return BoatBed.get(boat).map(item -> item.value().toString()).orElse("no bed");
    }

    /** Removes every entity, and lets the mod see them gone. */
    @Override
    public void close() {
        level.getEntities().forEach(Entity::discard);
        // Reactions to a gone bed boat, such as dropping its bed and waking its sleeper, happen on
        // a tick, as the gone-boat test in FabricJobsTest shows.
        server.tickServer();
    }

    public static void main(String[] args) {
        // args[0] names the loader and is required. The mod is started before the Game exists, so
        // the world is built with the handlers already registered.
        start(args[0]);
        try (Game game = new Game()) {
            game.play(args[0]);
        }
    }

    private void play(String loader) {
        // Alex holds three red beds; steps 1, 6 and 7 each fit one, so none remain at the end.
        ServerPlayer alex = player(1, 0, 0, Items.RED_BED, 3);
        ServerPlayer steve = player(-1, 0, 0, Items.STICK, 1);
        AbstractBoat boat = boat(EntityTypes.OAK_BOAT, 0, 0, 0);
        System.out.println("Berth, started as " + loader + " starts it, on a night in the stand-in world:");
        // A sneaking use with a bed in the main hand fits it, and level.sounds then holds the
        // placing sound.
        System.out.println("1. fit a bed: " + use(alex, boat, true) + ", the boat carries " + bed(boat) + ", " + level.sounds);
        // Now that the boat carries a bed, the same sneaking use boards it instead.
        System.out.println("2. board: " + use(alex, boat, true) + ", Alex rides it: " + (alex.getVehicle() == boat));
        // Concatenation runs left to right, so Steve's use comes first and takes the bed. Alex's
        // use is then refused and leaves the occupied message in his overlay.
        System.out.println("3. sleep: " + use(steve, boat, false) + ", Steve sleeps: " + steve.isSleeping()
                + "; Alex: " + use(alex, boat, false) + ", " + alex.overlayMessage);
        // While it is dark, one tick leaves Steve asleep.
        server.tickServer();
        System.out.print("4. a night tick later Steve sleeps: " + steve.isSleeping());
        // Waking removes Steve from the tracked sleepers, so the next print shows false.
        steve.stopSleepInBed(false, true);
        System.out.println("; woken, still tracked: " + BoatBedFeature.isBoatBedSleeper(steve.getUUID()));
        // Steve lies down again so that step 5 can show that taking the bed out wakes him.
        use(steve, boat, false);
        // A sneaking attack takes the bed out: the boat stands, the bed drops at the boat's block,
        // and level.sounds gains the breaking sound.
        attack(alex, boat, true);
        System.out.println("5. take the bed out: the boat carries " + bed(boat) + ", stands: " + boat.isAlive()
                + ", drops " + drops() + ", Steve sleeps: " + steve.isSleeping() + ", " + level.sounds);
        // A raft at x=5 gets a bed and Steve's sleep. A plain attack breaks it, and the tick that
        // follows drops its bed and wakes him.
        AbstractBoat raft = boat(EntityTypes.BAMBOO_RAFT, 5, 0, 0);
        use(alex, raft, true);
        use(steve, raft, false);
        attack(alex, raft, false);
        server.tickServer();
        System.out.println("6. a bed raft broken: drops " + drops() + ", Steve sleeps: " + steve.isSleeping());
        // The bed taken out in step 5 is replaced with Alex's last red bed before saving.
        use(alex, boat, true);
        AbstractBoat loaded = saveAndLoad(boat);
        // Adding the loaded copy lets the client start tracking it and see its bed.
        level.addFreshEntity(loaded);
        System.out.println("7. saved and loaded, a boat carries " + bed(loaded) + "; 8. the client sees " + bed(clientCopy(loaded)));
        System.out.println("9. drawn: " + Minecraft.getInstance().renderFrame().submitted);
        // This player starts at y=0.3, inside the hull of the boat at the origin; after a tick its
        // position is unchanged.
        ServerPlayer standing = player(0.3, 0.3, 0, Items.STICK, 1);
        server.tickServer();
        System.out.print("10. one in a boat's hull is not pushed: " + standing.position());
        // Standing on top at y=0.5625, a move down to y=0.45 is accepted, sinking 0.1125 into the
        // hull.
        standing.setPos(0.3, 0.5625, 0);
        standing.connection.handleMovePlayer(0.3, 0.45, 0);
        System.out.println("; one on top may sink into it: " + standing.position());
    }
}
