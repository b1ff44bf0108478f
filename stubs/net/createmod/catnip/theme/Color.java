// Stand-in for catnip.
package net.createmod.catnip.theme;

public record Color(int getRGB) {}
