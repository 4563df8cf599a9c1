// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.tags.*;

public class Item {
    private static final Map<Object, Item> BY_ID = new HashMap<>();
    /**
     * Items are looked up by id string here, whereas Minecraft's codec goes through the item
     * registry.
     */
    public static final Codec<Holder<Item>> CODEC = new Codec<>(item -> item.value().id, id -> BY_ID.get(id).holder);
    public static final StreamCodec<RegistryFriendlyByteBuf, Holder<Item>> STREAM_CODEC = StreamCodec.of(
            (buffer, item) -> buffer.writeUtf(item.value().id), buffer -> BY_ID.get(buffer.readUtf()).holder);

    private final String id;
    final Set<TagKey<Item>> tags;
    private final Holder<Item> holder = () -> this;

    public Item(String id, Set<TagKey<Item>> tags) {
        this.id = id;
        this.tags = tags;
        BY_ID.put(id, this);
    }

    public Holder<Item> builtInRegistryHolder() { return holder; }

    @Override
    public String toString() { return id; }
}
