/*
 * Registers the mod's shaped crafting recipes, with ore dictionary names and IC2 items as
 * ingredients. registerRecipes builds each recipe through addRecipe, which turns a block, item or
 * stack into the output stack. IC2 parts are looked up through getIc2Item. When IC2 Classic is
 * reported loaded, a coil recipe is added and getIc2Item hands back this mod's own coil in place
 * of the IC2 one.
 */
package wlel.main;

import cpw.mods.fml.common.registry.GameRegistry;

import ic2.api.item.IC2Items;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import wlel.blocks.BlockRegistry;
import wlel.item.ItemRegistry;

public class CraftingRegistry
{
	public static void registerRecipes() {
		// Eight copper ingots around one iron ingot make four coils.
		if(IC2Classic.isIc2ClassicLoaded()) {
			addRecipe(ItemRegistry.coil, 4, 
					"ccc",
					"cic",
					"ccc",
					
					'c', "ingotCopper",
					'i', "ingotIron");
			// The ore dictionary entry lets other ore recipes ask for the coil by the name "coil".
			OreDictionary.registerOre("coil", ItemRegistry.coil);
		}
		
		addRecipe(ItemRegistry.frequencyLoader, 1, 
				"c c",
				" f ",
				"   ",
				
				'f', getIc2Item("frequencyTransmitter"),
				'c', "ingotCopper");
		
		addRecipe(BlockRegistry.emfs, 1, 
				"ici",
				"cec",
				"ici",
				
				'i', "ingotIron",
				'c', getIc2Item("coil"),
				'e', Items.field_151079_bi);
		
		addRecipe(BlockRegistry.receiver, 1, 
				" l ",
				" c ",
				"fif",
				
				'l', "gemLapis",
				'c', getIc2Item("coil"),
				'f', getIc2Item("glassFiberCableItem"),
				'i', getIc2Item("electronicCircuit"));
		
		addRecipe(BlockRegistry.transmitter, 1, 
				" r ",
				" c ",
				"fif",
				
				'r', "dustRedstone",
				'c', getIc2Item("coil"),
				'f', getIc2Item("glassFiberCableItem"),
				'i', getIc2Item("electronicCircuit"));
	}
	
	private static ItemStack getIc2Item(String name) {
		// == compares references, so this matches the "coil" literal passed from this class,
		// because equal string constants are the same object, but not an equal string built at run
		// time.
		if(IC2Classic.isIc2ClassicLoaded() && name == "coil") {
			return new ItemStack(ItemRegistry.coil);
		}
		
		return IC2Items.getItem(name);
	}
	
	/**
	 * A Block or Item becomes a new stack of stackSize. An ItemStack keeps its own size unless
	 * stackSize is above zero.
	 */
	private static void addRecipe(Object stackable, int stackSize, Object ... recipe) {
		ItemStack stack = null;
		
		if(stackable instanceof Block)
			stack = new ItemStack((Block)stackable, stackSize);
		if(stackable instanceof Item)
			stack = new ItemStack((Item)stackable, stackSize);
		if(stackable instanceof ItemStack) {
			stack = ((ItemStack) stackable).func_77946_l();
			
			if(stackSize > 0)
				stack.field_77994_a = stackSize;
		}
		
		// ShapedOreRecipe lets a String ingredient match any item registered under that ore
		// dictionary name.
		GameRegistry.addRecipe(new ShapedOreRecipe(stack, recipe));
	}
}
