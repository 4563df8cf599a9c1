/*
 * Sends a boat's embedded bed from the server to clients on the berth:sync channel. register must
 * run before any send, and BerthForge calls it in its constructor. Each message carries the boat's
 * entity id as a VarInt, followed by an optional item holder. A null bed is sent as an empty
 * Optional, so clients clear their copy. On the client, BoatBedClientSync applies the received
 * state.
 */
package com.lorrorex.berth.forge;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkProtocol;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

import org.jspecify.annotations.Nullable;

/**
 * Forge {@code berth:sync} channel that tells tracking clients which bed, if any, is embedded in a boat.
 */
public final class BoatBedNetwork {

	private static final SimpleChannel CHANNEL = ChannelBuilder.named(Identifier.fromNamespaceAndPath("berth", "sync"))
			.networkProtocolVersion(1)
			.simpleChannel();

	/**
	 * The optional codec writes a presence flag ahead of the item, so an absent bed costs only
	 * that flag.
	 */
	private static final StreamCodec<RegistryFriendlyByteBuf, Optional<Holder<Item>>> BED_CODEC =
			ByteBufCodecs.optional(Item.STREAM_CODEC);

	private BoatBedNetwork() {
	}

	public static void register() {
		CHANNEL.messageBuilder(BedInBoat.class, NetworkProtocol.PLAY)
				.encoder((message, buffer) -> {
					// The encoder writes the id and then the bed, and the decoder must read them
					// in that same order.
					buffer.writeVarInt(message.entityId());
					BED_CODEC.encode(buffer, message.bed());
				})
				.decoder(buffer -> new BedInBoat(buffer.readVarInt(), BED_CODEC.decode(buffer)))
				.consumer((message, context) -> {
					// The dist check keeps the dedicated server from touching client code.
					// enqueueWork moves the update off the network thread. The packet is marked
					// handled on both sides.
					if (FMLEnvironment.dist == Dist.CLIENT) {
						context.enqueueWork(() -> BoatBedClientSync.apply(message.entityId(), message.bed()));
					}
					context.setPacketHandled(true);
				})
				.add();
	}

	/**
	 * Every player tracking the boat receives the message. Passing null tells them that the bed
	 * was removed.
	 */
	public static void sendToTracking(AbstractBoat boat, @Nullable Holder<Item> bed) {
		CHANNEL.send(new BedInBoat(boat.getId(), Optional.ofNullable(bed)), PacketDistributor.TRACKING_ENTITY.with(boat));
	}

	public record BedInBoat(int entityId, Optional<Holder<Item>> bed) {
	}
}
