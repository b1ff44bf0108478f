// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    public final java.util.List<Runnable> work = new java.util.ArrayList<>();

    /**
     * Returns no future here, unlike NeoForge.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
}
