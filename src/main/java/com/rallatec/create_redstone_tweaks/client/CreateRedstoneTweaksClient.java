/*
 * Adds a redstone-mode button to Create's package port screen when the port is a frogport, and
 * keeps it hidden while the frogport has no target. Init places the button once per screen
 * initialisation, aligning it with existing icon buttons; the pre-render hook re-checks visibility
 * every frame because the target can change while the screen is open.
 */
package com.rallatec.create_redstone_tweaks.client;

import com.rallatec.create_redstone_tweaks.gui.RedstoneModeButton;
import com.simibubi.create.content.logistics.packagePort.PackagePortMenu;
import com.simibubi.create.content.logistics.packagePort.PackagePortScreen;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "create_redstone_tweaks", value = Dist.CLIENT)
public class CreateRedstoneTweaksClient {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof PackagePortScreen ppScreen) {
            PackagePortMenu menu = ppScreen.getMenu();
            if (menu.contentHolder instanceof FrogportBlockEntity frogport) {
                // Fallback position is 89 px right of the GUI's left edge and 58 px (82 minus the
                // 24 indent) below its top, used when no icon button matches.
                int indent = 24;

                int targetX = ppScreen.getGuiLeft() + 89;
                int targetY = ppScreen.getGuiTop() + 82 - indent;

                // Align with the screen's existing icon buttons, if any
                for (GuiEventListener child : ppScreen.children()) {
                    if (child instanceof AbstractWidget widget) {
                        // Matching is by class simple name within a vertical band strictly between
                        // guiTop and guiTop+100; each match overwrites targetY, so the last one in
                        // children() order wins. A match exactly at guiLeft+55 puts X 34 px to its
                        // right, which equals the fallback X of guiLeft+89.
                        if (widget.getClass().getSimpleName().equals("IconButton") &&
                                widget.getY() > ppScreen.getGuiTop() && widget.getY() < ppScreen.getGuiTop() + 100) {
                            targetY = widget.getY();
                            if (widget.getX() == ppScreen.getGuiLeft() + 55) {
                                targetX = widget.getX() + 34;
                            }
                        }
                    }
                }

                RedstoneModeButton button = new RedstoneModeButton(targetX, targetY, frogport);
                // Adding through the event puts the button into children(), which the render hook
                // below searches.
                event.addListener(button);
            }
        }
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Pre event) {
        if (event.getScreen() instanceof PackagePortScreen ppScreen) {
            PackagePortMenu menu = ppScreen.getMenu();
            if (menu.contentHolder instanceof FrogportBlockEntity frogport) {
                for (GuiEventListener child : ppScreen.children()) {
                    if (child instanceof RedstoneModeButton button) {
                        // Runs before each render, so the button hides as soon as the frogport
                        // loses its target and shows again once one is set.
                        button.visible = (frogport.target != null);
                    }
                }
            }
        }
    }
}
