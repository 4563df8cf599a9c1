// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.bus.*;

public class PlayerWakeUpEvent extends PlayerEvent {
    public static final EventBus<PlayerWakeUpEvent> BUS = new EventBus<>();

    /**
     * Forge's also takes two wake-up flags.
     */
    public PlayerWakeUpEvent(Player player) { super(player); }
}
