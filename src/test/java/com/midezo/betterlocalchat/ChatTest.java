/*
 * Runs the chat mod through the stub server, which is started once for the whole class after the
 * config file is deleted. Alice and Bob are 30 apart. Bob and Carol are exactly 50 apart (30² +
 * 40² = 2500). Alice and Carol are about 72 apart, and Dan is alone in the nether. Each test first
 * empties every player's shown list, so its assertions see only its own messages.
 */
package com.midezo.betterlocalchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatTest {
    static final Path CONFIG = Path.of("config/betterlocalchat.json");
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        // Deleting the file first makes startWritesDefaultConfig compare against the file written
        // during this start, not an older one.
        Files.deleteIfExists(CONFIG);
        server = MinecraftServer.start("Alice@overworld:0,64,0", "Bob@overworld:30,64,0",
                "Carol@overworld:60,64,40", "Dan@the_nether:0,64,0");
    }

    @BeforeEach
    void clearShown() {
        server.getPlayerList().getPlayers().forEach(p -> p.shown().clear());
    }

    static List<String> shown(String name) {
        return server.player(name).shown();
    }

    @Test
    void startWritesDefaultConfig() throws Exception {
        assertEquals(new Gson().toJsonTree(new BetterLocalChatConfig()),
                JsonParser.parseString(Files.readString(CONFIG)));
        assertEquals("betterlocalchat:chat", BetterLocalChat.id("chat").toString());
    }

    @Test
    void emptyOrBrokenConfigFallsBackToDefaults() throws Exception {
        // Each pass writes empty or truncated JSON and nulls the private static instance, so the
        // expected 50 cannot come from a config loaded earlier.
        Field instance = BetterLocalChatConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        for (String text : List.of("", "{")) {
            Files.writeString(CONFIG, text);
            instance.set(null, null);
            assertEquals(50.0, BetterLocalChatConfig.get().localRadius);
        }
    }

    @Test
    void localChatReachesSameDimensionWithinRadius() {
        // False means the mod blocked the stub's plain broadcast, so no "<Alice> hello" line
        // reaches anyone.
        assertFalse(server.chat("Alice", "hello"));
        server.chat("Carol", "anyone?");
        String alice = "§a[Local] §fAlice§7: §fhello", carol = "§a[Local] §fCarol§7: §fanyone?";
        assertEquals(List.of(alice), shown("Alice"));
        // Bob is exactly at the radius from Carol, and no notice goes to her.
        assertEquals(List.of(alice, carol), shown("Bob"));
        assertEquals(List.of(carol), shown("Carol"));
        // Dan is in another dimension, so his coordinates at the origin do not put him in range.
        assertEquals(List.of(), shown("Dan"));
    }

    @Test
    void senderNobodyHeardGetsNotice() {
        server.chat("Dan", "hi");
        assertEquals(List.of("§a[Local] §fDan§7: §fhi", "§7[Nobody nearby heard you]"), shown("Dan"));
    }

    @Test
    void prefixedMessageReachesEveryone() {
        assertFalse(server.chat("Bob", "! hi"));
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            assertEquals(List.of("§6[Global] §fBob§7: §fhi"), player.shown());
        }
    }
}
