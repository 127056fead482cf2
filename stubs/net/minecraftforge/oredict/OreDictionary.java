// Stand-in for Forge's ore dictionary: the item stacks under each ore name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	public static void registerOre(String name, Item item)
	{
		// No ore register event is posted here, unlike Forge's dictionary, which sends one.
		getOres(name).add(new ItemStack(item));
	}

	public static ArrayList<ItemStack> getOres(String name)
	{
		if(!ores.containsKey(name))
			ores.put(name, new ArrayList<ItemStack>());
		return ores.get(name);
	}
}
