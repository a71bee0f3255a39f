package net.minecraft.client;

/** Stand-in for Minecraft's client, only as the client mixin's target. */
public class Minecraft {
    public void run() {
    }
}
