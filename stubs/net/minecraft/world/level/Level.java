// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockEntity> {
    public final Set<BlockPos> powered = new HashSet<>(), unloaded = new HashSet<>();
    public final List<BlockPos> updates = new ArrayList<>();

    public void setBlockEntity(BlockEntity blockEntity) { blockEntity.setLevel(this); put(blockEntity.getBlockPos(), blockEntity); }
    public BlockEntity getBlockEntity(BlockPos pos) { return get(pos); }
    public boolean isLoaded(BlockPos pos) { return !unloaded.contains(pos); }
    /**
     * Only records the position and ignores both states and the flags, whereas Minecraft passes
     * the update on to clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { updates.add(pos); }

    public boolean hasNeighborSignal(BlockPos pos) {
        return powered.stream().anyMatch(p -> Math.abs(p.x() - pos.x()) + Math.abs(p.y() - pos.y()) + Math.abs(p.z() - pos.z()) == 1);
    }
}
