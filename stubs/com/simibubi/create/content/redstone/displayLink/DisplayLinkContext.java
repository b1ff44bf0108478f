// Stand-in for Create.
package com.simibubi.create.content.redstone.displayLink;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record DisplayLinkContext(Level level, BlockPos sourcePos, String label) {
    public net.minecraft.world.level.block.entity.BlockEntity getSourceBlockEntity() { return level.getBlockEntity(sourcePos); }
}
