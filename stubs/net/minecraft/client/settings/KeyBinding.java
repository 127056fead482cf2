// Stand-in for the game's KeyBinding: pressed or not, set by whoever plays the keyboard.
package net.minecraft.client.settings;

public class KeyBinding
{
	public boolean pressed;
}
