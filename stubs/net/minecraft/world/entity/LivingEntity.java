// Stand-in for Minecraft's LivingEntity, with the sleep checks that NeoForge and Forge patch in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private BlockPos sleepingPos;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean isAlive() { return super.isAlive() && health > 0; }

    public boolean isSleeping() { return sleepingPos != null; }

    public Optional<BlockPos> getSleepingPos() { return Optional.ofNullable(sleepingPos); }

    public void startSleeping(BlockPos pos) { sleepingPos = pos; }

    public void stopSleeping() { sleepingPos = null; }

    @Override
    public void tick() {
        Player.BedSleepingProblem problem = isSleeping() && !checkBedExists() ? Player.BedSleepingProblem.NOT_POSSIBLE_HERE : null;
        if (isSleeping() && !NeoForge.EVENT_BUS.post(new CanContinueSleepingEvent(this, problem)).mayContinueSleeping()) {
            stopSleeping();
        }
    }

    private boolean checkBedExists() {
        SleepingLocationCheckEvent event = new SleepingLocationCheckEvent(this, sleepingPos);
        SleepingLocationCheckEvent.BUS.post(event);
        // Only an explicit ALLOW counts here, whereas with DEFAULT Minecraft would look for a bed
        // block at the position.
        return event.getResult() == Result.ALLOW;
    }
}
