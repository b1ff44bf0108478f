// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf extends ArrayDeque<Integer> {
    /**
     * A position is queued here as three separate ints, whereas Minecraft packs it into one long.
     */
    public void writeBlockPos(BlockPos pos) { addAll(List.of(pos.x(), pos.y(), pos.z())); }
    public BlockPos readBlockPos() { return new BlockPos(remove(), remove(), remove()); }
    public void writeEnum(Enum<?> value) { add(value.ordinal()); }
    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[remove()]; }
}
