/*
 * Common mod entry point whose initialization only logs one info message through the shared static
 * logger.
 */
package com.pelvira;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MuteUnFocused implements ModInitializer {
    public static final String MOD_ID = "muteunfocused";
    /**
     * The logger takes MOD_ID as its name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
