// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;

public record Style(Integer color, List<ChatFormatting> formats) {
    public Style withColor(int color) { return new Style(color, formats); }
    /**
     * Only lists formats; Minecraft turns colour formats into the colour.
     */
    public Style applyFormats(ChatFormatting... added) { return new Style(color, Stream.concat(formats.stream(), Stream.of(added)).toList()); }
}
