/*
 * Client-side 18×18 button that shows and cycles a frogport's redstone mode. Each left click
 * advances the locally held mode and sends it to the server with the frogport's position;
 * rendering picks a texture from the mode and hover/press state, and the tooltip describes the
 * mode. The mode is read from the block entity only once at construction, so afterwards the
 * button's state is kept locally.
 */
package com.rallatec.create_redstone_tweaks.gui;

import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.rallatec.create_redstone_tweaks.content.RedstoneMode;
import com.rallatec.create_redstone_tweaks.network.FrogportRedstonePacket;
import com.mojang.blaze3d.systems.RenderSystem;
import com.simibubi.create.AllKeys;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;

import java.util.List;

import net.createmod.catnip.gui.widget.AbstractSimiWidget;
import net.createmod.catnip.theme.Color;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;
import org.lwjgl.glfw.GLFW;

public class RedstoneModeButton extends AbstractSimiWidget {
    private FrogportBlockEntity frogport;
    private RedstoneMode currentMode;
    private boolean isHoldingClick = false;

    public RedstoneModeButton(int x, int y, FrogportBlockEntity frogport) {
        super(x, y, 18, 18);
        this.frogport = frogport;
        // The cast requires the frogport to implement IFrogportRedstoneExtension; otherwise
        // construction throws ClassCastException.
        this.currentMode = ((IFrogportRedstoneExtension) frogport).getRedstoneMode();
    }

    public RedstoneMode getCurrentMode() {
        return this.currentMode;
    }


    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (this.active && this.visible) {
            // Hit-testing uses a half-open box, so a click at exactly getX() + 18 misses.
            boolean isHovered = mouseX >= this.getX() && mouseY >= this.getY() &&
                    mouseX < this.getX() + this.width && mouseY < this.getY() + this.height;

            if (isHovered && button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                this.playDownSound(Minecraft.getInstance().getSoundManager());
                this.onClick(mouseX, mouseY);
                // Returning true consumes the click; other mouse buttons and misses fall through
                // to the base handling.
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Wraps with modulo over all constants: from NO_SEND_ON_SIGNAL (ordinal 3) the next is (3
        // + 1) % 4 = 0, DEFAULT.
        int nextOrdinal = (currentMode.ordinal() + 1) % RedstoneMode.values().length;
        this.currentMode = RedstoneMode.values()[nextOrdinal];

        // The local mode changes before the server acts on the packet, so the icon updates at once
        // without waiting for a response.
        PacketDistributor.sendToServer(new FrogportRedstonePacket(this.frogport.getBlockPos(), currentMode));
    }


    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        boolean isHovered = mouseX >= this.getX() && mouseY >= this.getY() &&
                mouseX < this.getX() + this.width && mouseY < this.getY() + this.height;

        boolean pressed = isHovered && AllKeys.isMouseButtonDown(GLFW.GLFW_MOUSE_BUTTON_LEFT);

        // Pressed takes priority over hover; only a hovered button with the left mouse button held
        // counts as pressed.
        String state = pressed ? "pressed" : (isHovered ? "hover" : "idle");

        String modeName = switch (this.currentMode) {
            case DEFAULT -> "default";
            case DISABLED_ON_SIGNAL -> "disabled";
            case NO_RECEIVE_ON_SIGNAL -> "no_receive";
            case NO_SEND_ON_SIGNAL -> "no_send";
        };

        // Builds a path such as textures/gui/redstone_modes/no_receive_hover.png, so every mode
        // and state pair needs its own file.
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("create_redstone_tweaks", "textures/gui/redstone_modes/" + modeName + "_" + state + ".png");

        // Resets the shader colour to opaque white so an earlier tint does not colour the icon.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Texture size equals the drawn size, so the whole 18×18 image is drawn at 1:1 scale.
        graphics.blit(texture, this.getX(), this.getY(), 0, 0, 18, 18, 18, 18);
    }

    /**
     * Four lines: white title, mode name in the highlight colour, grey description, and a
     * dark-grey italic action hint.
     */
    public List<Component> getToolTip() {
        Color highlightColor = new Color(0xFFC074);
        Component title = Component.translatable("gui.create_redstone_tweaks.title").withStyle(ChatFormatting.WHITE);

        Component modeLine = this.currentMode.getTranslatedName().copy().withStyle(style -> style.withColor(highlightColor.getRGB()));

        String descKey = switch (this.currentMode) {
            case DEFAULT -> "gui.create_redstone_tweaks.desc.default";
            case DISABLED_ON_SIGNAL -> "gui.create_redstone_tweaks.desc.disabled";
            case NO_RECEIVE_ON_SIGNAL -> "gui.create_redstone_tweaks.desc.no_receive";
            case NO_SEND_ON_SIGNAL -> "gui.create_redstone_tweaks.desc.no_send";
        };
        Component desc = Component.translatable(descKey).withStyle(ChatFormatting.GRAY);
        Component action = Component.translatable("gui.create_redstone_tweaks.action").withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC);

        return List.of(title, modeLine, desc, action);
    }

}
