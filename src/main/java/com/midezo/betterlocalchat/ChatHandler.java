/*
 * A server chat listener replaces vanilla delivery of every chat message. Messages starting with
 * the global prefix go to all online players in the global format. Other messages go in the local
 * format to the sender and to players in the same level within the configured radius. If nobody
 * else is in range, the sender is told so. The listener returns false on both paths, so recipients
 * get unsigned system messages instead of the signed chat message.
 */
package com.midezo.betterlocalchat;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ChatHandler {

    public static void register() {

        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {

            BetterLocalChatConfig config = BetterLocalChatConfig.get();

            String content = message.signedContent();
            String name = sender.getName().getString();

            // ===== GLOBAL =====
            if (content.startsWith(config.globalPrefix)) {

                // With prefix "!", the text "!  hi " becomes "hi".
                String globalContent = content
                        .substring(config.globalPrefix.length())
                        .trim();

                // %n is replaced first, so a %n typed inside the message text stays literal.
                String formatted = config.globalFormat
                        .replace("%n", name)
                        .replace("%m", globalContent);

                Component globalMsg = Component.literal(formatted);

                for (ServerPlayer player : sender.level()
                        .getServer()
                        .getPlayerList()
                        .getPlayers()) {

                    player.sendSystemMessage(globalMsg);
                }

                // Returning false cancels the vanilla broadcast, which would otherwise duplicate
                // the message.
                return false;
            }

            // ===== LOCAL =====
            String formatted = config.localFormat
                    .replace("%n", name)
                    .replace("%m", content);

            Component localMsg = Component.literal(formatted);

            boolean anyoneHeard = false;

            // 1. Sender sieht Local-Format
            sender.sendSystemMessage(Component.literal(formatted));

            // 2. Nur Spieler in Reichweite sehen die Nachricht
            for (ServerPlayer player : sender.level()
                    .getServer()
                    .getPlayerList()
                    .getPlayers()) {

                // The sender already has its copy and must not count as a listener.
                if (player == sender) continue;

                // Compared by reference, so players in other dimensions never hear local chat,
                // whatever their coordinates.
                if (player.level() != sender.level()) continue;

                // Inclusive: a player exactly localRadius blocks away hears the message.
                if (player.distanceToSqr(sender)
                        <= config.localRadius * config.localRadius) {

                    player.sendSystemMessage(localMsg);
                    anyoneHeard = true;
                }
            }

            // 3. Niemand in Reichweite
            if (!anyoneHeard) {
                // Sent after the sender's own copy, so the notice appears below the message.
                sender.sendSystemMessage(
                        Component.literal(config.noOneNearbyMessage)
                );
            }

            // Cancels vanilla delivery for local messages as well.
            return false;
        });
    }
}
