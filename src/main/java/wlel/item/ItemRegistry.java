/*
 * Creates the mod's items; coil exists only when IC2Classic.isIc2ClassicLoaded() is true and
 * otherwise stays null, so users of it must check for null.
 */
package wlel.item;

import net.minecraft.item.Item;

import wlel.main.IC2Classic;

public class ItemRegistry {
	
	public static Item frequencyLoader;
	
	public static Item coil;

	public static void registerItems()
	{
		frequencyLoader = new ItemFrequencyLoader();
		if(IC2Classic.isIc2ClassicLoaded())
		{
			coil = new ItemBasic("coil");
		}
	}

}
