// Stand-in for Create.
package com.simibubi.create;

import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;
import java.util.function.Supplier;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class AllBlockEntityTypes {
    private static final BlockEntityType<FrogportBlockEntity> FROGPORT = new BlockEntityType<>();
    public static final Supplier<BlockEntityType<FrogportBlockEntity>> PACKAGE_FROGPORT = () -> FROGPORT;
}
