// Stand-in for Minecraft.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.*;

public class CriteriaTriggers {
    public static final PlayerTrigger SLEPT_IN_BED = new PlayerTrigger();

    public static class PlayerTrigger {
        /**
         * Does nothing here; Minecraft's trigger grants advancement progress.
         */
        public void trigger(ServerPlayer player) { }
    }
}
