/*
 * Plain item that joins the mod's creative tab, passes name and a "wlel:" copy to the item
 * setters, and registers itself under name.
 */
package wlel.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import wlel.blocks.BlockRegistry;

public class ItemBasic extends Item
{
	public ItemBasic(String name)
	{
		this.func_77637_a(BlockRegistry.ct);
		this.func_77655_b(name);
		this.func_111206_d("wlel:" + name);
		GameRegistry.registerItem(this, name);
	}
}
