// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * Minecraft's are SoundEvents, not Identifiers.
     */
    public static final Identifier WOOD_PLACE = Identifier.withDefaultNamespace("block.wood.place");
    public static final Identifier WOOD_BREAK = Identifier.withDefaultNamespace("block.wood.break");
}
