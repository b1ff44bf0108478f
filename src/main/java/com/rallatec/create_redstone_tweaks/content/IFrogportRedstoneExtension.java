/*
 * Redstone-mode and powered-state accessors that frogport block entities are cast to.
 */
package com.rallatec.create_redstone_tweaks.content;

public interface IFrogportRedstoneExtension {
    RedstoneMode getRedstoneMode();
    void setRedstoneMode(RedstoneMode mode);
    boolean isPowered();
    void setPowered(boolean powered);
}
