/*
 * Mod entry point that registers a display source reporting a frogport's redstone mode and a
 * client-to-server packet for changing it. The constructor hooks both registrations and the
 * deferred register onto the mod bus; common setup then links the registered source to Create's
 * frogport block entity type, which needs the deferred entry to be resolved first.
 */
package com.rallatec.create_redstone_tweaks;

import com.rallatec.create_redstone_tweaks.display.FrogportRedstoneDisplaySource;
import com.rallatec.create_redstone_tweaks.network.FrogportRedstonePacket;
import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.api.behaviour.display.DisplaySource;
import com.simibubi.create.api.registry.CreateBuiltInRegistries;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("create_redstone_tweaks")
public class CreateRedstoneTweaks {

    public static final DeferredRegister<DisplaySource> DISPLAY_SOURCES = DeferredRegister.create(CreateBuiltInRegistries.DISPLAY_SOURCE.key(), "create_redstone_tweaks");

    public static final Supplier<DisplaySource> FROGPORT_SOURCE = DISPLAY_SOURCES.register("frogport_redstone", FrogportRedstoneDisplaySource::new);

    public CreateRedstoneTweaks(IEventBus modEventBus) {
        modEventBus.addListener(this::registerPackets);
        modEventBus.addListener(this::onCommonSetup);
        // Without attaching the deferred register to the bus, FROGPORT_SOURCE would never be bound
        // and its get() in common setup would have no value to return.
        DISPLAY_SOURCES.register(modEventBus);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the mapping to the main thread, since common setup listeners can run
        // in parallel across mods.
        event.enqueueWork(() -> {
            DisplaySource.BY_BLOCK_ENTITY.add(AllBlockEntityTypes.PACKAGE_FROGPORT.get(), FROGPORT_SOURCE.get());
        });
    }

    private void registerPackets(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1.0.0");
        // Only the server handles this payload; the handler just delegates to the packet itself.
        registrar.playToServer(
                FrogportRedstonePacket.TYPE,
                FrogportRedstonePacket.STREAM_CODEC,
                (packet, context) -> packet.handle(context)
        );
    }
}
