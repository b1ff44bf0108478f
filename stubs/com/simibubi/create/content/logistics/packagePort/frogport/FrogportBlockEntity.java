// Stand-in for Create.
package com.simibubi.create.content.logistics.packagePort.frogport;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FrogportBlockEntity extends com.simibubi.create.content.logistics.packagePort.PackagePortBlockEntity {
    public int pulls;

    public FrogportBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public void tick() { tryPullingFromOwnAndAdjacentInventories(); }
    protected void tryPullingFromOwnAndAdjacentInventories() { pulls++; }
    /**
     * Saves and loads nothing here, unlike Create's frogport, which stores its state.
     */
    public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
    public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {}
}
