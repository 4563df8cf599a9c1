// Stand-in for Forge's SimpleChannel: encodes, decodes and hands each message to the one client here.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;

@SuppressWarnings("unchecked")
public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, NetworkProtocol protocol) { return new MessageBuilder<>(this, type, null, null, null); }

    /**
     * The target is ignored and the message is handled at once, whereas Forge sends it over the
     * network.
     */
    public <M> void send(M message, PacketDistributor.PacketTarget target) {
        MessageBuilder<M> handler = (MessageBuilder<M>) messages.get(message.getClass());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        handler.encoder.accept(message, buffer);
        handler.consumer.accept(handler.decoder.apply(buffer), new Context());
    }

    public record MessageBuilder<M>(SimpleChannel channel, Class<M> type, BiConsumer<M, RegistryFriendlyByteBuf> encoder,
            Function<RegistryFriendlyByteBuf, M> decoder, BiConsumer<M, Context> consumer) {
        public MessageBuilder<M> encoder(BiConsumer<M, RegistryFriendlyByteBuf> to) { return new MessageBuilder<>(channel, type, to, decoder, consumer); }

        public MessageBuilder<M> decoder(Function<RegistryFriendlyByteBuf, M> to) { return new MessageBuilder<>(channel, type, encoder, to, consumer); }

        public MessageBuilder<M> consumer(BiConsumer<M, Context> to) { return new MessageBuilder<>(channel, type, encoder, decoder, to); }

        public void add() { channel.messages.put(type, this); }
    }

    public static class Context {
        /**
         * The work runs at once, whereas Forge queues it onto the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) { }
    }
}
