/*
 * Chat settings are read once from a pretty-printed JSON file in the Fabric config directory and
 * cached in a static field. get() loads them on first use, and load() falls back to defaults
 * whenever the file is missing, parses to null (for example when empty) or fails to read or parse.
 * Those defaults are then written back to disk.
 */
package com.midezo.betterlocalchat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class BetterLocalChatConfig {

    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("betterlocalchat.json");

    /**
     * Radius in blocks. ChatHandler compares squared distance against its square, so 50 means a
     * squared distance of at most 2500.
     */
    public double localRadius = 50.0;
    public String globalPrefix = "!";

    public String noOneNearbyMessage =
            "§7[Nobody nearby heard you]";

    /**
     * %n becomes the sender's name and %m the message text; § starts a Minecraft formatting code.
     */
    public String localFormat =
            "§a[Local] §f%n§7: §f%m";

    public String globalFormat =
            "§6[Global] §f%n§7: §f%m";

    private static BetterLocalChatConfig instance;

    public static BetterLocalChatConfig get() {
        if (instance == null) {
            instance = load();
        }
        return instance;
    }

    private static BetterLocalChatConfig load() {
        if (CONFIG_PATH.toFile().exists()) {
            try (Reader reader = new FileReader(CONFIG_PATH.toFile())) {
                // Gson uses the no-arg constructor, so keys missing from the JSON keep the field
                // defaults above.
                BetterLocalChatConfig config = GSON.fromJson(reader, BetterLocalChatConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (IOException | JsonParseException e) {
                BetterLocalChat.LOGGER.error("Error loading config: " + e.getMessage());
            }
        }

        // On a malformed file, saving the defaults overwrites it.
        BetterLocalChatConfig defaults = new BetterLocalChatConfig();
        defaults.save();
        return defaults;
    }

    /**
     * Write failures are only logged, so callers are not told the file was not written.
     */
    public void save() {
        try (Writer writer = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            BetterLocalChat.LOGGER.error("Error saving config: " + e.getMessage());
        }
    }

}
