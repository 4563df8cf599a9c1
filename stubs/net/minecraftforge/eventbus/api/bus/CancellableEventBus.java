// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public final class CancellableEventBus<T> {
    private final List<Predicate<T>> listeners = new ArrayList<>();

    public void addListener(Predicate<T> listener) { listeners.add(listener); }

    public boolean post(T event) { return listeners.stream().anyMatch(listener -> listener.test(event)); }
}
