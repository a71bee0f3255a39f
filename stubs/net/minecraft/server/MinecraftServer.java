package net.minecraft.server;

import net.minecraft.server.players.PlayerList;

/** Stand-in for Minecraft's server. */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public PlayerList getPlayerList() {
        return playerList;
    }

    protected void loadLevel() {
    }
}
