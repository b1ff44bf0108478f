// Stand-in for Create.
package com.simibubi.create.api.behaviour.display;

import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;
import java.util.List;
import net.minecraft.network.chat.*;

public abstract class DisplaySource {
    public static final net.minecraft.core.Registry<DisplaySource> BY_BLOCK_ENTITY = new net.minecraft.core.Registry<>();
    protected static final MutableComponent EMPTY_LINE = Component.literal("");

    public abstract List<MutableComponent> provideText(DisplayLinkContext context, DisplayTargetStats stats);
}
