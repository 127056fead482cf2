/*
 * Stabilizer block, registered as "emfs" with the default item; each placed instance gets a fresh
 * TileEntityEMFS.
 */
package wlel.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import wlel.tile.TileEntityEMFS;

public class BlockEMFS extends BlockBase
{

	protected BlockEMFS()
	{
		super("emfs", null);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEMFS();
	}

}
