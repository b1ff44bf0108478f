// Stand-in for Create.
package com.simibubi.create.content.logistics.packagePort;

public class PackagePortMenu {
    public final PackagePortBlockEntity contentHolder;

    public PackagePortMenu(PackagePortBlockEntity contentHolder) { this.contentHolder = contentHolder; }
}
