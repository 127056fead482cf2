// Stand-in for the game's settings: the sneak key.
package net.minecraft.client.settings;

public class GameSettings
{
	public final KeyBinding field_74311_E = new KeyBinding();

	public static boolean func_100015_a(KeyBinding key)
	{
		return key.pressed;
	}
}
