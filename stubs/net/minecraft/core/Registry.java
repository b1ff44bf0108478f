// Stand-in for Minecraft: a registry is its own key.
package net.minecraft.core;

public class Registry<T> extends java.util.HashMap<Object, T> {
    public Registry<T> key() { return this; }
    public void add(Object key, T value) { put(key, value); }
}
