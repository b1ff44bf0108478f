// Stand-in for Minecraft: what is drawn, a line each.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics extends ArrayList<String> {
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        // Throws on an absent texture; Minecraft draws a missing-texture pattern.
        Objects.requireNonNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), "Missing texture " + texture);
        add(texture + " at " + x + "," + y);
    }

    public void renderComponentTooltip(List<Component> lines, int x, int y) { lines.forEach(line -> add(line.getString())); }
}
