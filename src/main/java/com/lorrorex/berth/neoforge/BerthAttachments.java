/*
 * Provides the NeoForge-backed BoatBed.Storage that records an optional bed item on each boat as
 * an entity data attachment. The attachment defaults to empty and is saved under the bed_item
 * field only when an item is present. It is synced to clients with an optional item stream codec.
 * The set method writes or clears the value and then pushes it out.
 */
package com.lorrorex.berth.neoforge;

import com.lorrorex.berth.BoatBed;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.jspecify.annotations.Nullable;

public final class BerthAttachments implements BoatBed.Storage {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "berth");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Optional<Holder<Item>>>> EMBEDDED_BED =
            ATTACHMENT_TYPES.register(
                    "embedded_bed",
                    () -> AttachmentType.<Optional<Holder<Item>>>builder(() -> Optional.empty())
                            .serialize(Item.CODEC.optionalFieldOf("bed_item"))
                            .sync(ByteBufCodecs.optional(Item.STREAM_CODEC))
                            .build()
            );

    @Override
    public Optional<Holder<Item>> get(final AbstractBoat boat) {
        return boat.getData(EMBEDDED_BED);
    }

    @Override
    public void set(final AbstractBoat boat, final @Nullable Holder<Item> bed) {
        // Passing null removes the attachment, so get falls back to the empty default instead of
        // reading a stored explicit empty Optional.
        if (bed == null) {
            boat.removeData(EMBEDDED_BED);
        } else {
            boat.setData(EMBEDDED_BED, Optional.of(bed));
        }
        boat.syncData(EMBEDDED_BED);
    }
}
