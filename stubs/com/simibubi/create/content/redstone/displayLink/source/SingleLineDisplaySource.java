// Stand-in for Create.
package com.simibubi.create.content.redstone.displayLink.source;

import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import com.simibubi.create.content.redstone.displayLink.target.DisplayTargetStats;
import java.util.List;
import net.minecraft.network.chat.*;

public abstract class SingleLineDisplaySource extends com.simibubi.create.api.behaviour.display.DisplaySource {
    protected abstract MutableComponent provideLine(DisplayLinkContext context, DisplayTargetStats stats);
    protected abstract boolean allowsLabeling(DisplayLinkContext context);

    public List<MutableComponent> provideText(DisplayLinkContext context, DisplayTargetStats stats) {
        MutableComponent line = provideLine(context, stats);
        return List.of(allowsLabeling(context) && !context.label().isEmpty() ? Component.literal(context.label() + " ").append(line) : line);
    }
}
