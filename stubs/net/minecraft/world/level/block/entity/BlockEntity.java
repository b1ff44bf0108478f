// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    public boolean changed;
    protected final BlockPos worldPosition;
    protected Level level;
    private final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.worldPosition = pos; this.state = state; }

    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return state; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Only sets a flag; Minecraft also marks the chunk unsaved.
     */
    public void setChanged() { changed = true; }
}
