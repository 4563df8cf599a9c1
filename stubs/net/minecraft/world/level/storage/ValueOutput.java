// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;

import java.util.*;

public class ValueOutput {
    public final Map<String, Object> map = new HashMap<>();

    public <T> void store(String key, Codec<T> codec, T value) { map.put(key, codec.encode().apply(value)); }
}
