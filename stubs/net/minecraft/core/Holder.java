// Stand-in for Minecraft.
package net.minecraft.core;

@FunctionalInterface
public interface Holder<T> {
    T value();
}
