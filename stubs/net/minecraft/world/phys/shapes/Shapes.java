// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class Shapes {
    public static VoxelShape create(AABB box) { return new VoxelShape(box); }

    /**
     * The op is ignored, whereas Minecraft applies it.
     */
    public static boolean joinIsNotEmpty(VoxelShape first, VoxelShape second, BooleanOp op) {
        return first.box().intersects(second.box());
    }
}
