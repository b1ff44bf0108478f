// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Leaves mouseClicked at false, while Minecraft's widget checks bounds, plays the sound and calls
 * onClick.
 */
public abstract class AbstractWidget implements net.minecraft.client.gui.components.events.GuiEventListener {
    public boolean active = true, visible = true;
    protected final int width, height;
    private final int x, y;

    protected AbstractWidget(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }
    public int getX() { return x; }
    public int getY() { return y; }
    public void onClick(double mouseX, double mouseY) {}
    public void playDownSound(net.minecraft.client.sounds.SoundManager sounds) { sounds.play("ui.button.click"); }
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}

    public boolean isMouseOver(double mouseX, double mouseY) { return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    public void render(GuiGraphics graphics, int mouseX, int mouseY) {
        if (visible) {
            renderWidget(graphics, mouseX, mouseY, 0);
        }
    }
}
