package com.lorrorex.berth;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class BerthAttachments {
    private BerthAttachments() {}

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, Berth.MODID);

    // Stores the bed item embedded into this boat (if any). Empty = not a bed boat.
    // Synced to clients so client-side renderers can read it.
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<Optional<Holder<Item>>>> EMBEDDED_BED =
            ATTACHMENT_TYPES.register("embedded_bed", () -> AttachmentType
                    .builder((java.util.function.Supplier<Optional<Holder<Item>>>) Optional::empty)
                    .serialize(Item.CODEC.optionalFieldOf("bed_item"))
                    .sync(ByteBufCodecs.optional(Item.STREAM_CODEC))
                    .build());
}
