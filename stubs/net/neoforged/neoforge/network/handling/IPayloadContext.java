// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

/**
 * enqueueWork returns nothing here, whereas NeoForge's returns a CompletableFuture.
 */
public interface IPayloadContext {
    Object player();
    void enqueueWork(Runnable task);
}
