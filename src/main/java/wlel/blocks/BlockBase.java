/*
 * Base for this mod's tile-entity blocks: the constructor applies the shared material and
 * settings, passes name and a "wlel:"-prefixed copy of it to the block setters, and registers the
 * block under name.
 */
package wlel.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public abstract class BlockBase extends BlockContainer{
	
	protected BlockBase(String name, Class<? extends ItemBlock> item)
	{
		super(Material.field_151576_e);
		this.func_149663_c(name);
		this.func_149752_b(1.0f);
		this.func_149711_c(0.25f);
		this.func_149647_a(BlockRegistry.ct);
		this.func_149658_d("wlel:" + name);
		// A null item class registers the block with GameRegistry's default item; otherwise the
		// given ItemBlock subclass is used.
		if(item == null) GameRegistry.registerBlock(this, name);
		else GameRegistry.registerBlock(this, item, name);
	}

}
