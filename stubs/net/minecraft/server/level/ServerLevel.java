package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's server world of one dimension. */
public class ServerLevel {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
