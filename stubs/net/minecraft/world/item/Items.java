// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item RED_BED = new BlockItem("red_bed", new BedBlock("red_bed"), Set.of(ItemTags.BEDS));
    public static final Item STICK = new Item("stick", Set.of());
}
