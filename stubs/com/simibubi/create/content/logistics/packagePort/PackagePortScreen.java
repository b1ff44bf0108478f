// Stand-in for Create.
package com.simibubi.create.content.logistics.packagePort;

public class PackagePortScreen extends net.minecraft.client.gui.screens.Screen {
    private final PackagePortMenu menu;

    public PackagePortScreen(PackagePortBlockEntity port) { menu = new PackagePortMenu(port); }

    public PackagePortMenu getMenu() { return menu; }
    /**
     * Fixed here; Minecraft centres the panel using the window width.
     */
    public int getGuiLeft() { return 100; }
    public int getGuiTop() { return 40; }
    public void init() { children().add(new IconButton(getGuiLeft() + 55, getGuiTop() + 40)); }

    public static class IconButton extends net.createmod.catnip.gui.widget.AbstractSimiWidget {
        public IconButton(int x, int y) { super(x, y, 18, 18); }
    }
}
