package com.rallatec.create_redstone_tweaks.mixin;

import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.rallatec.create_redstone_tweaks.content.RedstoneMode;
import com.simibubi.create.content.logistics.packagePort.PackagePortBlockEntity;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin on Create's {@link PackagePortBlockEntity} to inject redstone mode
 * checking into {@code isBackedUp()} for Frogport blocks: while powered in a
 * mode that disables receiving, the frogport reports itself as backed up.
 */
@Mixin(PackagePortBlockEntity.class)
public class PackagePortBlockEntityMixin {

    @Inject(method = "isBackedUp", at = @At("HEAD"), cancellable = true)
    private void onIsBackedUp(final CallbackInfoReturnable<Boolean> cir) {
        final Object self = this;
        if (!(self instanceof FrogportBlockEntity frogport)) {
            return;
        }

        if (frogport.getLevel() == null || !frogport.getLevel().hasNeighborSignal(frogport.getBlockPos())) {
            return;
        }

        final RedstoneMode mode = ((IFrogportRedstoneExtension) frogport).getRedstoneMode();
        if (mode == RedstoneMode.DISABLED_ON_SIGNAL || mode == RedstoneMode.NO_RECEIVE_ON_SIGNAL) {
            cir.setReturnValue(true);
        }
    }
}
