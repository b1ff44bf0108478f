// Stand-in for Create.
package com.simibubi.create.api.equipment.goggles;

public interface IHaveGoggleInformation {
    /**
     * Abstract here; in Create it is a default returning false.
     */
    boolean addToGoggleTooltip(java.util.List<net.minecraft.network.chat.Component> tooltip, boolean isPlayerSneaking);
}
