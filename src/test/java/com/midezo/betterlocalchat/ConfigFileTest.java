/*
 * Writes a custom config before starting a separate server, then checks each setting. Radius 100
 * lets Carol, about 72 from Alice, hear her. "#" sends Dan's first message to everyone with the
 * prefix removed. His second message reaches nobody in the nether, so he also gets "none".
 */
package com.midezo.betterlocalchat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ConfigFileTest {
    @Test
    void writtenConfigRules() throws Exception {
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("betterlocalchat.json"), """
                {"localRadius": 100, "globalPrefix": "#", "noOneNearbyMessage": "none",
                 "localFormat": "L %n %m", "globalFormat": "G %n %m"}""");
        MinecraftServer server = MinecraftServer.start("Alice@overworld:0,64,0",
                "Carol@overworld:60,64,40", "Dan@the_nether:0,64,0");
        server.chat("Alice", "hi");
        server.chat("Dan", "#yo");
        server.chat("Dan", "x");
        // Carol gets only two lines because Dan's local "x" stays in the nether.
        assertEquals(List.of("L Alice hi", "G Dan yo"), server.player("Carol").shown());
        assertEquals(List.of("G Dan yo", "L Dan x", "none"), server.player("Dan").shown());
    }
}
