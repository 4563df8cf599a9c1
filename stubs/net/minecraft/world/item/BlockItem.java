// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(String id, Block block, Set<TagKey<Item>> tags) {
        super(id, tags);
        this.block = block;
    }

    public Block getBlock() { return block; }
}
