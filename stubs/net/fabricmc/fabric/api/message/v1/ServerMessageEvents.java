/*
 * Imitates Fabric's allow-chat event: listeners run in registration order, and the first false
 * stops the rest.
 */
package net.fabricmc.fabric.api.message.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

/** Stand-in for Fabric API's chat message events. */
public final class ServerMessageEvents {
    public static final AllowEvent ALLOW_CHAT_MESSAGE = new AllowEvent();

    public interface AllowChatMessage {
        boolean allowChatMessage(PlayerChatMessage message, ServerPlayer sender, ChatType.Bound params);
    }

    public static final class AllowEvent {
        private final List<AllowChatMessage> listeners = new ArrayList<>();

        public void register(AllowChatMessage listener) {
            listeners.add(listener);
        }

        public AllowChatMessage invoker() {
            return (message, sender, params) -> listeners.stream()
                    .allMatch(l -> l.allowChatMessage(message, sender, params));
        }
    }
}
