/*
 * Fabric server-side entry point: it loads or creates the JSON config, registers the chat
 * listener, and builds identifiers in the mod's namespace.
 */
package com.midezo.betterlocalchat;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterLocalChat implements ModInitializer {
    public static final String MOD_ID = "betterlocalchat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Calling get() here reads or writes the config file at startup instead of during the
        // first chat message.
        BetterLocalChatConfig.get();
        ChatHandler.register();
        LOGGER.info("Better Local Chat geladen!");
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
