// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record MapCodec<A>(BiConsumer<A, Map<String, Object>> encode, Function<Map<String, Object>, A> decode) {
}
