// Stand-in for blaze3d.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Does nothing here, unlike blaze3d, which tints later draws.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
