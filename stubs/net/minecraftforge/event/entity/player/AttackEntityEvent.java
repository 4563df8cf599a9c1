// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.bus.*;

public class AttackEntityEvent extends PlayerEvent {
    public static final CancellableEventBus<AttackEntityEvent> BUS = new CancellableEventBus<>();
    private final Entity target;

    public AttackEntityEvent(Player player, Entity target) {
        super(player);
        this.target = target;
    }

    public Entity getTarget() { return target; }
}
