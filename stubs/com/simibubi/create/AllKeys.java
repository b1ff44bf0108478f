// Stand-in for Create.
package com.simibubi.create;

public class AllKeys {
    /**
     * Reads buttons recorded by press, unlike Create, which polls the window.
     */
    public static boolean isMouseButtonDown(int button) { return net.minecraft.client.Minecraft.getInstance().heldButtons.contains(button); }
}
