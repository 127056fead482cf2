// Stand-in for the game's vanilla item list: only the ender pearl is used.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
}
