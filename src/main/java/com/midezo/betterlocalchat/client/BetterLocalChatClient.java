/*
 * Client entry point registered with Fabric; its initializer does nothing.
 */
package com.midezo.betterlocalchat.client;

import net.fabricmc.api.ClientModInitializer;

public class BetterLocalChatClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}
}
