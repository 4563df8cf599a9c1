// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public abstract class AbstractBoat extends Entity {
    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level) { super(type, level); }

    @Override
    public void tick() {
        for (Entity entity : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(0.2, -0.01, 0.2))) {
            if (entity != this && entity.getVehicle() != this) {
                push(entity);
            }
        }
    }

    /**
     * This moves the other entity's position directly here, whereas Minecraft's push changes the
     * velocities of both entities.
     */
    public void push(Entity entity) {
        double dx = entity.getX() - getX();
        double dz = entity.getZ() - getZ();
        double distance = Math.max(Math.abs(dx), Math.abs(dz));
        if (distance >= 0.01) {
            entity.setPos(entity.getX() + dx / distance * 0.05, entity.getY(), entity.getZ() + dz / distance * 0.05);
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) { }

    @Override
    protected void readAdditionalSaveData(ValueInput input) { }
}
