/*
 * A Frogport block entity holds a redstone mode and a powered flag that other code reads and sets
 * through the extension interface. The mixin on isBackedUp reads the same mode to block receiving.
 * The mode travels as its enum ordinal through the write hook, the writeSafe override and the read
 * hook. Sending is blocked at the head of the pull method by checking the live neighbor signal,
 * not the stored flag.
 */
package com.rallatec.create_redstone_tweaks.mixin;

import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.rallatec.create_redstone_tweaks.content.RedstoneMode;
import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.logistics.packagePort.PackagePortBlockEntity;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;
import com.simibubi.create.foundation.utility.CreateLang;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin on Create's {@link FrogportBlockEntity} to add Redstone Mode functionality.
 *
 * <p>Stores the redstone mode and powered state, persists them in NBT, shows the
 * mode in the goggles tooltip and stops item pulling while powered in modes that
 * disable sending.</p>
 */
@Mixin(FrogportBlockEntity.class)
public abstract class FrogportBlockEntityMixin extends PackagePortBlockEntity implements IFrogportRedstoneExtension, IHaveGoggleInformation {

    /**
     * Starts as DEFAULT, so a frogport whose tag has no mode key keeps that value after read.
     */
    @Unique
    private RedstoneMode create_redstone_tweaks$mode = RedstoneMode.DEFAULT;

    /**
     * Only stored, persisted and exposed here; the pull check below reads the world's signal
     * instead of this flag.
     */
    @Unique
    private boolean create_redstone_tweaks$powered = false;

    public FrogportBlockEntityMixin(final BlockEntityType<?> type, final BlockPos pos, final BlockState state) {
        super(type, pos, state);
    }

    @Override
    public RedstoneMode getRedstoneMode() {
        return this.create_redstone_tweaks$mode;
    }

    @Override
    public void setRedstoneMode(final RedstoneMode mode) {
        this.create_redstone_tweaks$mode = mode;
    }

    @Override
    public boolean isPowered() {
        return this.create_redstone_tweaks$powered;
    }

    @Override
    public void setPowered(final boolean powered) {
        this.create_redstone_tweaks$powered = powered;
    }

    /**
     * Runs after Create's own write for both saves and client packets, since clientPacket is not
     * checked; the key names must match those read in onRead.
     */
    @Inject(method = "write", at = @At("TAIL"))
    private void onWrite(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket, final CallbackInfo ci) {
        tag.putInt("FrogportRedstoneMode", this.create_redstone_tweaks$mode.ordinal());
        tag.putBoolean("FrogportRedstonePowered", this.create_redstone_tweaks$powered);
    }

    /**
     * Only the mode is added to this tag; the powered flag is left out.
     */
    @Override
    public void writeSafe(final CompoundTag tag, final HolderLookup.Provider registries) {
        super.writeSafe(tag, registries);
        tag.putInt("FrogportRedstoneMode", this.create_redstone_tweaks$mode.ordinal());
    }

    @Inject(method = "read", at = @At("TAIL"))
    private void onRead(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket, final CallbackInfo ci) {
        // The ordinal is range-checked, so a tag holding, say, -1 or a value past the last
        // constant is ignored and the current mode is kept; reordering the enum constants would
        // remap saved modes.
        if (tag.contains("FrogportRedstoneMode")) {
            final int ordinal = tag.getInt("FrogportRedstoneMode");
            if (ordinal >= 0 && ordinal < RedstoneMode.values().length) {
                this.create_redstone_tweaks$mode = RedstoneMode.values()[ordinal];
            }
        }
        if (tag.contains("FrogportRedstonePowered")) {
            this.create_redstone_tweaks$powered = tag.getBoolean("FrogportRedstonePowered");
        }
    }

    /**
     * Prevent the frogport from attempting to pull items when the redstone mode
     * means it should be disabled by a signal.
     */
    @Inject(method = "tryPullingFromOwnAndAdjacentInventories", at = @At("HEAD"), cancellable = true)
    private void onTryPulling(final CallbackInfo ci) {
        // Cancelling at HEAD skips the whole pull: with NO_SEND_ON_SIGNAL and a powered neighbor
        // the frogport stops pulling, while DEFAULT and NO_RECEIVE_ON_SIGNAL fall through and pull
        // as usual.
        if (this.level != null && this.level.hasNeighborSignal(this.worldPosition)) {
            final RedstoneMode mode = this.create_redstone_tweaks$mode;
            if (mode == RedstoneMode.DISABLED_ON_SIGNAL || mode == RedstoneMode.NO_SEND_ON_SIGNAL) {
                ci.cancel();
            }
        }
    }

    @Override
    public boolean addToGoggleTooltip(final List<Component> tooltip, final boolean isPlayerSneaking) {
        // Returning true below makes the goggles show these lines: a title, then at indent 1 the
        // mode name in yellow after an empty gray prefix.
        CreateLang.builder().add(Component.translatable("gui.create_redstone_tweaks.title"))
                .forGoggles(tooltip);

        CreateLang.text("")
                .add(this.create_redstone_tweaks$mode.getTranslatedName().copy()
                        .withStyle(ChatFormatting.YELLOW))
                .style(ChatFormatting.GRAY)
                .forGoggles(tooltip, 1);

        return true;
    }
}
