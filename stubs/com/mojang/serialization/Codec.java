// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
    public MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>((value, map) -> value.ifPresent(present -> map.put(name, encode.apply(present))),
                map -> Optional.ofNullable(map.get(name)).map(decode));
    }
}
