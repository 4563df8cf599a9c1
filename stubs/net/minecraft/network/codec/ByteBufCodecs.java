// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.*;

import net.minecraft.network.*;

public class ByteBufCodecs {
    public static <B extends RegistryFriendlyByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
        return StreamCodec.of((buffer, value) -> {
            buffer.writeBoolean(value.isPresent());
            value.ifPresent(present -> codec.encode(buffer, present));
        }, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
    }
}
