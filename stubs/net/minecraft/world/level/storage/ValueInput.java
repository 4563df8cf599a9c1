// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;

import java.util.*;

public record ValueInput(Map<String, Object> map) {
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(map.get(key)).map(codec.decode()); }
}
