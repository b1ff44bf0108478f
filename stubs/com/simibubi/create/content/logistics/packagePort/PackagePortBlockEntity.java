// Stand-in for Create.
package com.simibubi.create.content.logistics.packagePort;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class PackagePortBlockEntity extends BlockEntity {
    public Object target;
    public boolean inventoryFull;

    public PackagePortBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public boolean isBackedUp() { return inventoryFull; }
    public void filterChanged() {}
    public void writeSafe(CompoundTag tag, HolderLookup.Provider registries) {}
}
