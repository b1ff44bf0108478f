// Stand-in for Create.
package com.simibubi.create.api.registry;

public class CreateBuiltInRegistries {
    public static final net.minecraft.core.Registry<com.simibubi.create.api.behaviour.display.DisplaySource> DISPLAY_SOURCE = new net.minecraft.core.Registry<>();
}
