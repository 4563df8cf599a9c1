// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public class AttachmentRegistry {
    public static final List<AttachmentType<?>> TYPES = new ArrayList<>();

    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> initializer) {
        Builder<A> builder = new Builder<>();
        initializer.accept(builder);
        AttachmentType<A> type = new AttachmentType<>(id, builder.persistentCodec, builder.syncCodec);
        TYPES.add(type);
        return type;
    }

    public static class Builder<A> {
        private Codec<A> persistentCodec;
        private StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec;

        public Builder<A> persistent(Codec<A> codec) {
            persistentCodec = codec;
            return this;
        }

        /**
         * The predicate is ignored in this stub, whereas Fabric uses it to decide which players
         * receive the synced value.
         */
        public Builder<A> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, A> codec, AttachmentSyncPredicate predicate) {
            syncCodec = codec;
            return this;
        }
    }
}
