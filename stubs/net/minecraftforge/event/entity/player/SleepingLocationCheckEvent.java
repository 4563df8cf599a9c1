// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.eventbus.api.bus.*;

public class SleepingLocationCheckEvent {
    public static final EventBus<SleepingLocationCheckEvent> BUS = new EventBus<>();
    private final LivingEntity entity;
    private Result result = Result.DEFAULT;

    /**
     * The position is dropped, whereas Forge's event exposes it through getSleepingLocation.
     */
    public SleepingLocationCheckEvent(LivingEntity entity, BlockPos sleepingLocation) { this.entity = entity; }

    public LivingEntity getEntity() { return entity; }

    public Result getResult() { return result; }

    public void setResult(Result result) { this.result = result; }
}
