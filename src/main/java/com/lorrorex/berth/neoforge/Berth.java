/*
 * Connects the shared boat-bed logic to NeoForge. The mod constructor registers the boat
 * attachment type and installs an attachment-backed storage into BoatBed. Static game-bus handlers
 * forward player interaction, attack, sleep-continuation, wake-up and post-tick server events to
 * BoatBedFeature. When the interact or attack handler gets true back, it cancels the event so
 * vanilla handling is skipped.
 */
package com.lorrorex.berth.neoforge;

import com.lorrorex.berth.BoatBed;
import com.lorrorex.berth.boatbed.BoatBedFeature;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.CanContinueSleepingEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("berth")
@EventBusSubscriber(modid = "berth")
public class Berth {
    public Berth(final IEventBus modBus, final ModContainer container) {
        // The deferred register must be attached to the mod bus here so the attachment type is
        // created during NeoForge's registry phase; EMBEDDED_BED is not bound before that.
        BerthAttachments.ATTACHMENT_TYPES.register(modBus);

        BoatBed.install(new BerthAttachments());
    }

    @SubscribeEvent
    static void onEntityInteract(final PlayerInteractEvent.EntityInteract event) {
        if (BoatBedFeature.useBoat(event.getEntity(), event.getHand(), event.getTarget())) {
            event.setCanceled(true);
            // Reporting SUCCESS alongside cancellation marks the interaction as handled instead of
            // passing it on to the target entity.
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    @SubscribeEvent
    static void onAttack(final AttackEntityEvent event) {
        if (BoatBedFeature.attackBoat(event.getEntity(), event.getTarget())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    static void onCanContinueSleeping(final CanContinueSleepingEvent event) {
        if (event.getEntity() instanceof final Player player) {
            final Boolean mayContinue = BoatBedFeature.canContinueSleeping(player);
            // A null answer means the feature has no opinion, so the event keeps whatever NeoForge
            // already decided.
            if (mayContinue != null) {
                event.setContinueSleeping(mayContinue);
            }
        }
    }

    @SubscribeEvent
    static void onWakeUp(final PlayerWakeUpEvent event) {
        BoatBedFeature.wakeUp(event.getEntity());
    }

    @SubscribeEvent
    static void onServerTick(final ServerTickEvent.Post event) {
        BoatBedFeature.serverTick(event.getServer());
    }
}
