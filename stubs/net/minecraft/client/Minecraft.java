// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.event.ScreenEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Set<Integer> heldButtons = new HashSet<>();
    public final SoundManager sounds = new SoundManager();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public SoundManager getSoundManager() { return sounds; }

    public void setScreen(Screen screen) { this.screen = screen; screen.init(); StandInLoader.gameBus.post(new ScreenEvent.Init.Post()); }

    public GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        StandInLoader.gameBus.post(new ScreenEvent.Render.Pre());
        screen.render(graphics, mouseX, mouseY);
        return graphics;
    }

    /**
     * The button stays held for good and every child gets the click, unlike Minecraft, which stops
     * at the first taker.
     */
    public void press(double mouseX, double mouseY, int button) {
        heldButtons.add(button);
        screen.children().forEach(child -> child.mouseClicked(mouseX, mouseY, button));
    }
}
