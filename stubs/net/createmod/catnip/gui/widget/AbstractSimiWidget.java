// Stand-in for catnip.
package net.createmod.catnip.gui.widget;

public abstract class AbstractSimiWidget extends net.minecraft.client.gui.components.AbstractWidget {
    protected AbstractSimiWidget(int x, int y, int width, int height) { super(x, y, width, height); }
    /**
     * A fixed empty list, unlike catnip's editable per-widget list.
     */
    public java.util.List<net.minecraft.network.chat.Component> getToolTip() { return java.util.List.of(); }
}
