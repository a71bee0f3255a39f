package net.minecraft.network.chat;

/** Stand-in for Minecraft's chat message as a player sent it. */
public record PlayerChatMessage(String signedContent) {
}
