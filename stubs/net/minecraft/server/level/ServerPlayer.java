package net.minecraft.server.level;

import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's player on the server: what it is shown is kept and printed. */
public record ServerPlayer(String name, ServerLevel level, double x, double y, double z, List<String> shown) {
    public Component getName() {
        return Component.literal(name);
    }

    public double distanceToSqr(ServerPlayer other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void sendSystemMessage(Component message) {
        shown.add(message.getString());
        System.out.println(name + " <- " + message.getString());
    }
}
