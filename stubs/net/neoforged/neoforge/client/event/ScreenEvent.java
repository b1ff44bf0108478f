// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
    /**
     * Reads Minecraft's current screen; NeoForge events carry their own screen.
     */
    public Screen getScreen() { return Minecraft.getInstance().screen; }

    public static class Init extends ScreenEvent {
        public static class Post extends Init {
            public void addListener(GuiEventListener listener) { getScreen().children().add(listener); }
        }
    }

    public static class Render extends ScreenEvent {
        public static class Pre extends Render {}
    }
}
