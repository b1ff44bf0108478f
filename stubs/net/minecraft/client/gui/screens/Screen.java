// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.createmod.catnip.gui.widget.AbstractSimiWidget;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();

    public List<GuiEventListener> children() { return children; }
    public void init() {}

    /**
     * Draws only AbstractSimiWidget children; Minecraft's Screen draws its renderables list.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY) {
        List<AbstractSimiWidget> widgets = children.stream().filter(AbstractSimiWidget.class::isInstance).map(AbstractSimiWidget.class::cast).toList();
        widgets.forEach(widget -> widget.render(graphics, mouseX, mouseY));
        widgets.stream().filter(widget -> widget.isMouseOver(mouseX, mouseY)).forEach(widget -> graphics.renderComponentTooltip(widget.getToolTip(), mouseX, mouseY));
    }
}
