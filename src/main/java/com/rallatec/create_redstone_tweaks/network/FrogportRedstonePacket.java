/*
 * A client sends a block position and a chosen redstone mode, the server decodes them through
 * STREAM_CODEC, and handle applies the mode on the server thread. The change is applied only when
 * the target is a loaded Frogport whose menu the sending player has open. After that the block is
 * marked dirty and an update goes out to clients.
 */
package com.rallatec.create_redstone_tweaks.network;

import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.rallatec.create_redstone_tweaks.content.RedstoneMode;
import com.simibubi.create.content.logistics.packagePort.PackagePortMenu;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * NeoForge custom payload packet to synchronize Frogport redstone mode changes
 * from the client UI back to the server.
 */
public record FrogportRedstonePacket(BlockPos pos, RedstoneMode mode) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<FrogportRedstonePacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("create_redstone_tweaks", "frogport_redstone"));

    /**
     * Encoding through write and decoding through the buffer constructor must use the same field
     * order: position first, then the enum.
     */
    public static final StreamCodec<FriendlyByteBuf, FrogportRedstonePacket> STREAM_CODEC =
            StreamCodec.ofMember(FrogportRedstonePacket::write, FrogportRedstonePacket::new);

    public FrogportRedstonePacket(final FriendlyByteBuf buffer) {
        this(buffer.readBlockPos(), buffer.readEnum(RedstoneMode.class));
    }

    public void write(final FriendlyByteBuf buffer) {
        buffer.writeBlockPos(this.pos);
        buffer.writeEnum(this.mode);
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public void handle(final IPayloadContext context) {
        // enqueueWork moves the world access onto the main thread instead of the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer serverPlayer) {
                final Level level = serverPlayer.level();
                // A position in an unloaded chunk is dropped here, before any block entity lookup.
                if (level == null || !level.isLoaded(this.pos)) {
                    return;
                }
                final BlockEntity blockEntity = level.getBlockEntity(this.pos);
                // Requiring the player's open PackagePortMenu to hold this very frogport means a
                // packet naming any other position is ignored.
                if (blockEntity instanceof FrogportBlockEntity frogport
                        && serverPlayer.containerMenu instanceof PackagePortMenu menu && menu.contentHolder == frogport) {
                    ((IFrogportRedstoneExtension) frogport).setRedstoneMode(this.mode);
                    frogport.filterChanged();
                    frogport.setChanged();
                    // Flag 3 notifies neighbors and sends the block to clients, so they receive
                    // the new mode with the block's data.
                    level.sendBlockUpdated(this.pos, frogport.getBlockState(), frogport.getBlockState(), 3);
                }
            }
        });
    }
}
