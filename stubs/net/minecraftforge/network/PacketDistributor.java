// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.world.entity.*;

public class PacketDistributor {
    public static final PacketDistributor TRACKING_ENTITY = new PacketDistributor();

    public PacketTarget with(Entity entity) { return new PacketTarget(entity); }

    public record PacketTarget(Entity entity) {
    }
}
