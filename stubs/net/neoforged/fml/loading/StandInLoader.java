// Stand-in for NeoForge's loader; main is the example.
package net.neoforged.fml.loading;

import com.rallatec.create_redstone_tweaks.CreateRedstoneTweaks;
import com.rallatec.create_redstone_tweaks.client.CreateRedstoneTweaksClient;
import com.rallatec.create_redstone_tweaks.content.IFrogportRedstoneExtension;
import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.logistics.packagePort.*;
import com.simibubi.create.content.logistics.packagePort.frogport.FrogportBlockEntity;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInLoader {
    public static IEventBus gameBus;

    public static void start(Class<?>... classes) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        gameBus = BusBuilder.builder().build();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                type.getConstructor(IEventBus.class).newInstance(modBus);
                Reader lang = new InputStreamReader(type.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json"), "UTF-8");
                Component.LANGUAGE.putAll(new com.google.gson.Gson().fromJson(lang, Map.class));
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                // Only subscribers listing Dist.CLIENT are registered, and always on the game bus;
                // NeoForge registers those matching the running side, on the bus the annotation
                // names.
                gameBus.register(type);
            }
        }
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
    }

    public static void main(String[] args) throws Exception {
        start(CreateRedstoneTweaks.class, CreateRedstoneTweaksClient.class);
        Level level = new Level();
        FrogportBlockEntity frogport = new FrogportBlockEntity(AllBlockEntityTypes.PACKAGE_FROGPORT.get(), new BlockPos(0, 64, 0), null);
        PacketDistributor.serverPlayer = new ServerPlayer(level, new PackagePortMenu(frogport));
        frogport.target = "a chain conveyor";
        level.setBlockEntity(frogport);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new PackagePortScreen(frogport));
        AbstractWidget button = (AbstractWidget) minecraft.screen.children().get(1);
        System.out.println(button.getClass().getSimpleName() + " at " + button.getX() + "," + button.getY() + "; hovered, the screen draws:");
        minecraft.render(button.getX(), button.getY()).forEach(line -> System.out.println("  " + line));
        minecraft.press(button.getX(), button.getY(), 0);
        System.out.println("Clicked; the server's Frogport now holds " + ((IFrogportRedstoneExtension) frogport).getRedstoneMode());
    }
}
