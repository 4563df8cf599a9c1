// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
    /**
     * This queues raw objects, whereas Minecraft's buffer writes bytes.
     */
    private final Queue<Object> written = new ArrayDeque<>();

    public void writeVarInt(int value) { written.add(value); }

    public int readVarInt() { return (int) written.remove(); }

    public void writeBoolean(boolean value) { written.add(value); }

    public boolean readBoolean() { return (boolean) written.remove(); }

    public void writeUtf(String value) { written.add(value); }

    public String readUtf() { return (String) written.remove(); }
}
