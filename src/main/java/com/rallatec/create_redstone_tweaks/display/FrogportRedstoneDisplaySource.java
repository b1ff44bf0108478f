/*
 * Display link source that writes a frogport's current redstone mode as one line of text, with
 * labeling allowed. provideLine reads the mode through the extension interface; a source block
 * entity that does not implement it yields Create's empty line instead.
 */
package com.rallatec.create_redstone_tweaks.display;

import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.source.SingleLineDisplaySource;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.block.entity.BlockEntity;

public class FrogportRedstoneDisplaySource extends SingleLineDisplaySource {

    @Override
    protected MutableComponent provideLine(DisplayLinkContext context, DisplayTargetStats stats) {
        BlockEntity be = context.getSourceBlockEntity();

        if (be instanceof IFrogportRedstoneExtension frogport) {
            // copy() turns the translatable Component into the MutableComponent this method must
            // return.
            return frogport.getRedstoneMode().getTranslatedName().copy();
        }
        return EMPTY_LINE;
    }

    @Override
    protected boolean allowsLabeling(DisplayLinkContext context) {
        return true;
    }
}
