// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerPlayer {
    /**
     * May be null here; Minecraft falls back to the inventory menu.
     */
    public final Object containerMenu;
    private final Level level;

    public ServerPlayer(Level level, Object containerMenu) { this.level = level; this.containerMenu = containerMenu; }
    public Level level() { return level; }
}
