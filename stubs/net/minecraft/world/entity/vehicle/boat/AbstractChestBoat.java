// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * It lacks Minecraft's chest inventory.
 */
public abstract class AbstractChestBoat extends AbstractBoat {
    protected AbstractChestBoat(EntityType<? extends AbstractChestBoat> type, Level level) { super(type, level); }
}
