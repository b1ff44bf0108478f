/*
 * Tests the mod's frogport redstone-mode features end to end with JUnit. Before each test, a level
 * gets a frogport at POS and a plain package port one block east, and a server player gets a menu
 * on the frogport. A package port screen is then opened for the frogport so the mod's button can
 * be taken from it. The tests check registration, button placement and visibility, click cycling,
 * drawing, the server packet, saving, ticking under a redstone signal, goggle text and the display
 * link line.
 */
package com.rallatec.create_redstone_tweaks;

import static com.rallatec.create_redstone_tweaks.content.RedstoneMode.*;
import static org.junit.jupiter.api.Assertions.*;

import com.rallatec.create_redstone_tweaks.client.CreateRedstoneTweaksClient;
import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.rallatec.create_redstone_tweaks.content.RedstoneMode;
import com.rallatec.create_redstone_tweaks.gui.RedstoneModeButton;
import com.rallatec.create_redstone_tweaks.network.FrogportRedstonePacket;
import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.logistics.packagePort.*;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;
import com.simibubi.create.content.redstone.displayLink.DisplayLinkContext;
import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreateRedstoneTweaksTest {
    /**
     * Position of the frogport; packets, display links and the powered block below all aim at it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * The singleton outlives each test, which is why start empties heldButtons before use.
     */
    private final Minecraft minecraft = Minecraft.getInstance();
    private final Level level = new Level();
    private final FrogportBlockEntity frogport = newFrogport();
    /**
     * One block east of the frogport, so tests can check that a port which is not a frogport sees
     * no effect.
     */
    private final PackagePortBlockEntity port = new PackagePortBlockEntity(null, new BlockPos(1, 64, 0), null);
    private RedstoneModeButton button;

    @BeforeEach
    void start() throws Exception {
        StandInLoader.start(CreateRedstoneTweaks.class, CreateRedstoneTweaksClient.class);
        // The player's open menu holds the frogport; the packet test later swaps in a player with
        // no menu, and packets are then ignored.
        PacketDistributor.serverPlayer = new ServerPlayer(level, new PackagePortMenu(frogport));
        level.setBlockEntity(frogport);
        level.setBlockEntity(port);
        // A non-null target keeps the mode button visible; the screen test clears it to hide the
        // button.
        frogport.target = "a chain conveyor";
        minecraft.heldButtons.clear();
        minecraft.setScreen(new PackagePortScreen(frogport));
        // Index 1 because the screen's own init adds its icon button first, and the mod adds its
        // button afterwards on the Init.Post event.
        button = (RedstoneModeButton) minecraft.screen.children().get(1);
    }

    private static FrogportBlockEntity newFrogport() {
        return new FrogportBlockEntity(AllBlockEntityTypes.PACKAGE_FROGPORT.get(), POS, null);
    }

    private static IFrogportRedstoneExtension redstone(FrogportBlockEntity frogport) {
        return (IFrogportRedstoneExtension) frogport;
    }

    @Test
    void startRegistersTheSourceAndThePayloadAndAppliesTheMixins() {
        assertSame(CreateRedstoneTweaks.FROGPORT_SOURCE.get(), DisplaySource.BY_BLOCK_ENTITY.get(AllBlockEntityTypes.PACKAGE_FROGPORT.get()));
        assertNotNull(PayloadRegistrar.TO_SERVER.get(FrogportRedstonePacket.TYPE.id()));
        assertInstanceOf(IFrogportRedstoneExtension.class, frogport);
    }

    @Test
    void frogportScreenGetsOneButtonBesideTheIconButtonShownWhileTargeted() {
        // The icon button sits at 155,80 (guiLeft 100 + 55, guiTop 40 + 40), so the mode button is
        // on the same row, 34 to its right.
        assertEquals(List.of(189, 80, 2), List.of(button.getX(), button.getY(), minecraft.screen.children().size()));
        frogport.target = null;
        // Visibility is re-read while rendering, so the button hides only after this draw.
        minecraft.render(0, 0);
        assertFalse(button.visible);
        // A plain package port screen keeps only its icon button.
        minecraft.setScreen(new PackagePortScreen(port));
        assertEquals(1, minecraft.screen.children().size());
    }

    @Test
    void leftClicksInsideCycleTheServersModeAndOtherClicksDoNothing() {
        // A right click inside and a left click one pixel to the left must not change the mode,
        // since the first left click below still yields the first step.
        minecraft.press(button.getX(), button.getY(), 1);
        minecraft.press(button.getX() - 1, button.getY(), 0);
        minecraft.sounds.clear();
        // Four left clicks walk the whole cycle and wrap back to DEFAULT.
        for (RedstoneMode expected : List.of(DISABLED_ON_SIGNAL, NO_RECEIVE_ON_SIGNAL, NO_SEND_ON_SIGNAL, DEFAULT)) {
            // A point 17 pixels right of and below the origin still counts as inside.
            minecraft.press(button.getX() + 17, button.getY() + 17, 0);
            assertEquals(expected, redstone(frogport).getRedstoneMode());
        }
        // One click sound per left click that changed the mode.
        assertEquals(4, minecraft.sounds.size());
    }

    @Test
    void buttonDrawsTheTextureOfItsStateAndATranslatedTooltip() {
        String texture = "create_redstone_tweaks:textures/gui/redstone_modes/%s.png at 189,80";
        // At 0,0 the mouse is off the button, so only the idle texture is drawn and no tooltip;
        // each blit also fails unless the texture file is on the classpath.
        assertEquals(List.of(texture.formatted("default_idle")), minecraft.render(0, 0));
        assertEquals(List.of(texture.formatted("default_hover"), "Redstone Mode", "Default", "Ignores redstone", "Click to change"),
                minecraft.render(189, 80));
        // press leaves button 0 held, so the next draw uses the pressed texture of the new
        // DISABLED_ON_SIGNAL state.
        minecraft.press(189, 80, 0);
        assertEquals(texture.formatted("disabled_pressed"), minecraft.render(189, 80).get(0));
    }

    @Test
    void packetSetsTheServersFrogportAndLeavesUnloadedPositionsAndOtherBlockEntitiesAlone() {
        // Aimed at a block entity that is not a frogport, so it is ignored.
        PacketDistributor.sendToServer(new FrogportRedstonePacket(port.getBlockPos(), DISABLED_ON_SIGNAL));
        // The frogport's own position is made unloaded, so this packet is ignored too.
        level.unloaded.add(POS);
        PacketDistributor.sendToServer(new FrogportRedstonePacket(POS, DISABLED_ON_SIGNAL));
        // No setChanged, no block update, and the mode is still DEFAULT.
        assertFalse(frogport.changed || port.changed || !level.updates.isEmpty() || redstone(frogport).getRedstoneMode() != DEFAULT);
        level.unloaded.clear();
        PacketDistributor.sendToServer(new FrogportRedstonePacket(POS, NO_SEND_ON_SIGNAL));
        // A loaded frogport takes the mode, is marked changed and records exactly one block
        // update, for POS.
        assertTrue(frogport.changed && redstone(frogport).getRedstoneMode() == NO_SEND_ON_SIGNAL && level.updates.equals(List.of(POS)));
        // With no open menu, this player's packet leaves the mode as it was.
        PacketDistributor.serverPlayer = new ServerPlayer(level, null);
        PacketDistributor.sendToServer(new FrogportRedstonePacket(POS, DEFAULT));
        assertEquals(NO_SEND_ON_SIGNAL, redstone(frogport).getRedstoneMode());
    }

    @Test
    void modeAndPoweredAreSavedAndLoadedAndUnknownOrdinalsKeepTheDefault() {
        redstone(frogport).setRedstoneMode(NO_RECEIVE_ON_SIGNAL);
        redstone(frogport).setPowered(true);
        CompoundTag tag = new CompoundTag();
        // FrogportBlockEntity's own write and read store nothing, so the round trip covers only
        // the fields the mod adds.
        frogport.write(tag, null, false);
        FrogportBlockEntity loaded = newFrogport();
        loaded.read(tag, null, false);
        assertTrue(redstone(loaded).isPowered() && redstone(loaded).getRedstoneMode() == NO_RECEIVE_ON_SIGNAL);
        CompoundTag safe = new CompoundTag();
        frogport.writeSafe(safe, null);
        // writeSafe also carries the mode, as its ordinal under FrogportRedstoneMode.
        assertEquals(NO_RECEIVE_ON_SIGNAL.ordinal(), safe.getInt("FrogportRedstoneMode"));
        // values().length is one past the last ordinal, so the loaded frogport keeps DEFAULT.
        tag.putInt("FrogportRedstoneMode", RedstoneMode.values().length);
        loaded = newFrogport();
        loaded.read(tag, null, false);
        assertEquals(DEFAULT, redstone(loaded).getRedstoneMode());
    }

    @Test
    void signalStopsPullingInSendingModesAndReceivingInReceivingModes() {
        for (RedstoneMode mode : RedstoneMode.values()) {
            redstone(frogport).setRedstoneMode(mode);
            // Reset so each mode counts only its own pulls.
            frogport.pulls = 0;
            // Unpowered tick: one pull and not backed up, whatever the mode.
            frogport.tick();
            assertFalse(frogport.isBackedUp());
            // (0,63,0) is directly below the frogport; (1,65,0) is directly above the port but two
            // blocks from the frogport, so it powers only the port.
            level.powered.addAll(List.of(new BlockPos(0, 63, 0), new BlockPos(1, 65, 0)));
            frogport.tick();
            // On the powered tick the pull is skipped in DISABLED_ON_SIGNAL and NO_SEND_ON_SIGNAL,
            // leaving 1; the other modes reach 2.
            assertEquals(mode == DISABLED_ON_SIGNAL || mode == NO_SEND_ON_SIGNAL ? 1 : 2, frogport.pulls, mode.name());
            // Backed up only in the two modes that stop receiving.
            assertEquals(mode == DISABLED_ON_SIGNAL || mode == NO_RECEIVE_ON_SIGNAL, frogport.isBackedUp(), mode.name());
            // The plain port has a powered neighbour too, yet stays unaffected.
            assertFalse(port.isBackedUp());
            level.powered.clear();
        }
    }

    @Test
    void gogglesShowTheTitleAndTheModeIndentedInYellow() {
        redstone(frogport).setRedstoneMode(DISABLED_ON_SIGNAL);
        List<Component> lines = new ArrayList<>();
        ((IHaveGoggleInformation) frogport).addToGoggleTooltip(lines, false);
        // forGoggles puts four spaces before the title and six, one indent deeper, before the
        // mode.
        assertEquals(List.of("    Redstone Mode", "      Disabled on Signal"), lines.stream().map(Component::getString).toList());
        // The path runs from the tooltip line to its builder line, then to the first part added to
        // that, the mode text, which alone carries YELLOW.
        assertEquals(List.of(ChatFormatting.YELLOW), lines.get(1).getSiblings().get(0).getSiblings().get(0).getStyle().formats());
    }

    @Test
    void displayLinkShowsTheModeAfterItsLabelAndAnEmptyLineForOtherBlockEntities() {
        DisplaySource source = CreateRedstoneTweaks.FROGPORT_SOURCE.get();
        // The label is followed by a space and then the mode name.
        assertEquals("Frogport: Default", source.provideText(new DisplayLinkContext(level, POS, "Frogport:"), null).get(0).getString());
        // At a block entity that is not a frogport the line is empty, and the empty label adds no
        // prefix.
        assertEquals("", source.provideText(new DisplayLinkContext(level, port.getBlockPos(), ""), null).get(0).getString());
    }
}
