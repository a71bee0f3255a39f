/*
 * Runs the main entrypoints from fabric.mod.json before any player is placed. Players named with
 * the same dimension share one level, and chat is broadcast only when the allow event returns
 * true.
 */
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

/**
 * Stand-in for Minecraft's dedicated server: starts the mods as Fabric Loader does, places the
 * players given as name@dimension:x,y,z and takes chat from standard input as "name message".
 */
public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().split(" ", 2);
            if (parts.length == 2 && server.player(parts[0]) != null) {
                server.chat(parts[0], parts[1]);
            }
        }
    }

    public static MinecraftServer start(String... players) throws Exception {
        try (var mod = new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement entrypoint : JsonParser.parseReader(mod).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        MinecraftServer server = new MinecraftServer();
        server.loadLevel();
        Map<String, ServerLevel> levels = new HashMap<>();
        for (String player : players) {
            String[] p = player.split("[@:,]");
            ServerLevel level = levels.computeIfAbsent(p[1], d -> new ServerLevel(server));
            server.playerList.getPlayers().add(new ServerPlayer(p[0], level,
                    Double.parseDouble(p[2]), Double.parseDouble(p[3]), Double.parseDouble(p[4]), new ArrayList<>()));
        }
        return server;
    }

    public ServerPlayer player(String name) {
        return playerList.getPlayers().stream()
                .filter(p -> p.getName().getString().equals(name)).findFirst().orElse(null);
    }

    /** Returns whether the message was allowed, and so shown to everyone as on a plain server. */
    public boolean chat(String name, String message) {
        boolean allowed = ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker()
                .allowChatMessage(new PlayerChatMessage(message), player(name), null);
        if (allowed) {
            playerList.getPlayers().forEach(p -> p.sendSystemMessage(Component.literal("<" + name + "> " + message)));
        }
        return allowed;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    protected void loadLevel() {
    }
}
