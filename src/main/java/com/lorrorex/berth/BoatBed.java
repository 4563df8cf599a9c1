package com.lorrorex.berth;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.Item;

import org.jspecify.annotations.Nullable;

/**
 * Loader-agnostic access to berth's per-boat embedded-bed state.
 *
 * <p>A boat may carry exactly one bed item; this class never stores it itself. An implementation
 * is installed through {@link #install}, and until then every boat reads as carrying no bed.
 */
public final class BoatBed {
    public static final String MODID = "berth";

    public interface Storage {
        /** The embedded bed's item, or empty if this boat carries no bed. */
        Optional<Holder<Item>> get(AbstractBoat boat);

        /** Sets or clears (null) this boat's embedded bed. */
        void set(AbstractBoat boat, @Nullable Holder<Item> bed);
    }

    private static @Nullable Storage storage;

    private BoatBed() {
    }

    public static void install(Storage implementation) {
        storage = implementation;
    }

    public static Optional<Holder<Item>> get(AbstractBoat boat) {
        return storage == null ? Optional.empty() : storage.get(boat);
    }

    public static void set(AbstractBoat boat, Holder<Item> bed) {
        if (storage != null) {
            storage.set(boat, bed);
        }
    }

    public static void clear(AbstractBoat boat) {
        if (storage != null) {
            storage.set(boat, null);
        }
    }
}
