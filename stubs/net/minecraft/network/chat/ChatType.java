package net.minecraft.network.chat;

/** Stand-in for Minecraft's chat type; the mod never reads it. */
public class ChatType {
    public static class Bound {
    }
}
