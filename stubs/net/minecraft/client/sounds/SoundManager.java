// Stand-in for Minecraft.
package net.minecraft.client.sounds;

/**
 * Playing only appends the sound name to this list, whereas Minecraft's sound manager takes a
 * sound instance and plays it.
 */
public class SoundManager extends java.util.ArrayList<String> {
    public void play(String sound) { add(sound); }
}
