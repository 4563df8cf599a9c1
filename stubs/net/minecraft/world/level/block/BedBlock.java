// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public class BedBlock extends Block {
    public static final EnumProperty<Direction> FACING = new EnumProperty<>("facing");
    public static final EnumProperty<BedPart> PART = new EnumProperty<>("part");

    public BedBlock(String id) { super(id); }
}
