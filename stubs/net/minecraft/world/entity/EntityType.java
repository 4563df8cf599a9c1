// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(String id, float width, float height, BiFunction<EntityType<T>, Level, T> factory) {
    public T create(Level level) { return factory == null ? null : factory.apply(this, level); }

    @Override
    public String toString() { return id; }
}
