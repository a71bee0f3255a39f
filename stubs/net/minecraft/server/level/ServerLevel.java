package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's server world of one dimension. */
public record ServerLevel(MinecraftServer getServer) {
}
