/*
 * Backs BoatBed's storage interface with a Fabric data attachment on the boat entity. get wraps
 * the attached item holder in an Optional that is empty when nothing is attached. set attaches a
 * holder or, given null, removes the attachment, so an absent attachment is the only "no bed"
 * state.
 */
package com.lorrorex.berth.fabric;

import com.lorrorex.berth.BoatBed;

import java.util.Optional;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

/**
 * Stores the embedded bed as a Fabric data attachment, persisted with the
 * boat and synced to all clients.
 */
public final class FabricBoatBedStorage implements BoatBed.Storage {

    /**
     * Item.CODEC writes the holder into the boat's saved data, and Item.STREAM_CODEC carries it in
     * the sync packets sent to clients.
     */
    public static final AttachmentType<Holder<Item>> EMBEDDED_BED = AttachmentRegistry.create(
            Identifier.fromNamespaceAndPath("berth", "embedded_bed"),
            builder -> builder
                    .persistent(Item.CODEC)
                    .syncWith(Item.STREAM_CODEC, AttachmentSyncPredicate.all()));

    @Override
    public Optional<Holder<Item>> get(AbstractBoat boat) {
        return Optional.ofNullable(boat.getAttached(EMBEDDED_BED));
    }

    @Override
    public void set(AbstractBoat boat, @Nullable Holder<Item> bed) {
        if (bed == null) {
            // Detaching keeps get returning an empty Optional rather than a stored null.
            boat.removeAttached(EMBEDDED_BED);
        } else {
            boat.setAttached(EMBEDDED_BED, bed);
        }
    }
}
