// Stand-in for Create.
package com.simibubi.create.foundation.utility;

import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.*;

public class CreateLang {
    private final MutableComponent line;

    private CreateLang(String text) { line = Component.literal(text); }
    public static CreateLang builder() { return text(""); }
    public static CreateLang text(String text) { return new CreateLang(text); }
    public CreateLang add(Component part) { line.append(part); return this; }
    public CreateLang style(ChatFormatting format) { line.withStyle(format); return this; }
    public void forGoggles(List<Component> tooltip) { forGoggles(tooltip, 0); }
    public void forGoggles(List<Component> tooltip, int indent) { tooltip.add(Component.literal("    " + "  ".repeat(indent)).append(line)); }
}
