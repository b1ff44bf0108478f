// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = new Style(null, List.of());

    MutableComponent(String text, boolean translate) { this.text = text; this.translate = translate; }
    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent withStyle(ChatFormatting... formats) { return withStyle(s -> s.applyFormats(formats)); }
    public MutableComponent withStyle(UnaryOperator<Style> change) { style = change.apply(style); return this; }
    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }

    public String getString() {
        StringBuilder out = new StringBuilder(translate ? LANGUAGE.getOrDefault(text, text) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, translate).withStyle(s -> style);
        siblings.forEach(copy::append);
        return copy;
    }
}
