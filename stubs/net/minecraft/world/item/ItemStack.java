// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.tags.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(() -> null, 0);

    private final Holder<Item> item;
    private int count;

    public ItemStack(Holder<Item> item) { this(item, 1); }

    public ItemStack(Holder<Item> item, int count) {
        this.item = item;
        this.count = count;
    }

    public Holder<Item> typeHolder() { return item; }

    public int getCount() { return count; }

    public boolean is(TagKey<Item> tag) { return count > 0 && item.value().tags.contains(tag); }

    public void shrink(int amount) { count -= amount; }

    @Override
    public String toString() { return count + " " + item.value(); }
}
