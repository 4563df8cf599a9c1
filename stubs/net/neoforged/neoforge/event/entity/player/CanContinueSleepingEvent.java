// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class CanContinueSleepingEvent extends Event {
    private final LivingEntity entity;
    private boolean continueSleeping;

    public CanContinueSleepingEvent(LivingEntity entity, Player.BedSleepingProblem problem) {
        this.entity = entity;
        this.continueSleeping = problem == null;
    }

    public LivingEntity getEntity() { return entity; }

    public boolean mayContinueSleeping() { return continueSleeping; }

    public void setContinueSleeping(boolean continueSleeping) { this.continueSleeping = continueSleeping; }
}
