// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();
    Style getStyle();
    List<Component> getSiblings();
    MutableComponent copy();

    static MutableComponent translatable(String key) { return new MutableComponent(key, true); }
    static MutableComponent literal(String text) { return new MutableComponent(text, false); }
}
