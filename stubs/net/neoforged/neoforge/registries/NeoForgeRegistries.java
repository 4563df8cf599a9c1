// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;

public class NeoForgeRegistries {
    public static class Keys {
        public static final ResourceKey<?> ATTACHMENT_TYPES = new ResourceKey<>(Identifier.fromNamespaceAndPath("neoforge", "attachment_types"));
    }
}
