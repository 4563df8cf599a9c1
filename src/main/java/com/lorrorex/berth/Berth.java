package com.lorrorex.berth;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;

import org.slf4j.Logger;

public class Berth {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "berth";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public Berth(IEventBus modEventBus, ModContainer modContainer) {
        BerthAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }
}
