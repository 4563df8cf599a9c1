// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;

import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record AttachmentType<T>(Supplier<T> defaultValue, MapCodec<T> serializer, StreamCodec<? super RegistryFriendlyByteBuf, T> sync) {
    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(new AttachmentType<>(defaultValue, null, null)); }

    public record Builder<T>(AttachmentType<T> build) {
        public Builder<T> serialize(MapCodec<T> codec) { return new Builder<>(new AttachmentType<>(build.defaultValue, codec, build.sync)); }

        public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { return new Builder<>(new AttachmentType<>(build.defaultValue, build.serializer, codec)); }
    }
}
