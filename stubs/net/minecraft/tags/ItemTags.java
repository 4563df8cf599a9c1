// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemTags {
    public static final TagKey<Item> BEDS = new TagKey<>(Identifier.withDefaultNamespace("beds"));
}
