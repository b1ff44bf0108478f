// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> key, String namespace) { return new DeferredRegister<>(key, namespace, new HashMap<>()); }

    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        entries.put(id, factory);
        return () -> (I) Objects.requireNonNull(registry.get(id), "Not registered yet: " + id);
    }

    public void register(net.neoforged.bus.api.IEventBus bus) {
        // Every RegisterEvent fills the registry; NeoForge fires one event per registry and
        // registers only on the matching one.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((id, factory) -> registry.put(id, factory.get())));
    }
}
