// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterEvent extends Event implements IModBusEvent {
    public static final Map<Identifier, Object> REGISTERED = new LinkedHashMap<>();

    /**
     * No registry key; NeoForge's takes one first.
     */
    public void register(Identifier name, Object value) {
        if (REGISTERED.putIfAbsent(name, value) != null) {
            throw new IllegalStateException("Duplicate registration " + name);
        }
    }
}
