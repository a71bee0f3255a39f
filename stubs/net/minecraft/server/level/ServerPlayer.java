package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's player on the server: what it is shown is kept and printed. */
public class ServerPlayer {
    public final List<String> shown = new ArrayList<>();
    private final String name;
    private final ServerLevel level;
    private final double x, y, z;

    public ServerPlayer(String name, ServerLevel level, double x, double y, double z) {
        this.name = name;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public ServerLevel level() {
        return level;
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
