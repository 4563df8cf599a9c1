// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public interface LevelReader {
    List<VoxelShape> getBlockCollisions(Entity entity, AABB box);

    List<VoxelShape> getCollisions(Entity entity, AABB box);
}
