// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static Object serverPlayer;

    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        // Runs the server handler directly instead of sending a packet.
        PayloadRegistrar.TO_SERVER.get(payload.type().id()).accept(payload, serverPlayer);
    }
}
