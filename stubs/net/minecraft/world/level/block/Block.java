// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block {
    private final String id;

    public Block(String id) { this.id = id; }

    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        // The item spawns at the exact centre, whereas Minecraft adds a random offset.
        level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
    }

    @Override
    public String toString() { return id; }
}
