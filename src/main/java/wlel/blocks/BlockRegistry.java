/*
 * Holds the mod's block singletons and creative tab; registerBlocks constructs each block, and
 * constructing a block also registers it through BlockBase.
 */
package wlel.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import wlel.item.ItemRegistry;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

public class BlockRegistry {
	
	public static Block transmitter;
	public static Block receiver;
	public static Block emfs;
	
	/**
	 * Created when this class initializes, so it exists before any BlockBase constructor reads it;
	 * the icon item is read on every call, so it is null until ItemRegistry.registerItems has run.
	 */
	public static CreativeTabs ct = new CreativeTabs("wlel")
	{
		
		@SideOnly(Side.CLIENT)
		 public Item func_78016_d()
		 {
			 return ItemRegistry.frequencyLoader;
		 }
		
	};
	
	public static void registerBlocks()
	{
		transmitter = new BlockNode("transmitter", TileEntityTransmitter.class);
		receiver = new BlockNode("receiver", TileEntityReceiver.class);
		emfs = new BlockEMFS();
	}

}
