// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.*;

public class Stats {
    public static final Identifier SLEEP_IN_BED = Identifier.withDefaultNamespace("sleep_in_bed");
}
