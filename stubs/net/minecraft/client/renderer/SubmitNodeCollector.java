// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

public class SubmitNodeCollector {
    public final List<Object> submitted = new ArrayList<>();
}
