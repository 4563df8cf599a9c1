// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier name;
    private final Supplier<T> factory;
    private T value;

    DeferredHolder(Identifier name, Supplier<T> factory) {
        this.name = name;
        this.factory = factory;
    }

    void register(RegisterEvent event) { event.register(name, value = factory.get()); }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Not registered yet: " + name); }
}
