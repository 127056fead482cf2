/*
 * Block shared by transmitters and receivers, where the tile entity class given at construction
 * decides which one it is. Placement returns the side opposite the clicked face. The block's
 * stored value, together with the tile type, then selects a NodeBuffer whose bounds serve as both
 * the collision box and the selection box. func_149719_a converts the same box into block-local
 * units.
 */
package wlel.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import wlel.item.ItemNode;
import wlel.render.NodeBuffer;
import wlel.render.Vector3f;
import wlel.tile.TileEntityNode;
import wlel.tile.TileEntityReceiver;

public class BlockNode extends BlockBase{
	
	private Class<? extends TileEntityNode> tile;
	
	protected BlockNode(String name, Class<? extends TileEntityNode> tile)
	{
		super(name, ItemNode.class);
		this.tile = tile;
	}
	
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		super.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, meta);
		// Returns Forge's opposite of the clicked side: for example, side 1 gives 0 and side 2
		// gives 3.
		return ForgeDirection.OPPOSITES[side];
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Casts world to World, so passing any other IBlockAccess throws ClassCastException;
		// subtracting x, y and z turns the world box back into block-local coordinates.
		AxisAlignedBB a = this.func_149668_a((World)world, x, y, z);
		this.func_149676_a((float)a.field_72340_a - x, (float)a.field_72338_b - y, (float)a.field_72339_c - z, (float)a.field_72336_d - x, (float)a.field_72337_e - y, (float)a.field_72334_f - z);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		TileEntity t = null;
		if(world.func_72805_g(x, y, z) > -1 && (t = world.func_147438_o(x, y, z)) instanceof TileEntityNode)
		{
			// r selects the second buffer of each pair for receivers: a value of 3 reads
			// nodeBuffers[7] on a receiver and nodeBuffers[6] on a transmitter; the buffer bounds
			// are offsets added to the block corner.
			int r = 0;
			if(t instanceof TileEntityReceiver) r = 1;
			// Two buffers per metadata value: transmitter first, then receiver
			NodeBuffer nb = NodeBuffer.nodeBuffers[world.func_72805_g(x, y, z) * 2 + r];
			Vector3f min = nb.getMin();
			Vector3f max = nb.getMax();
			return AxisAlignedBB.func_72330_a((double)x + min.x, (double)y + min.y, (double)z + min.z, (double)x + max.x, (double)y + max.y, (double)z + max.z);
		}
		// Without a node tile entity, the box falls back to the full unit cube.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return this.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c()
	{
		return false;
	}
	
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		try
		{
			// Needs a public no-argument constructor on the tile class; any reflection failure is
			// swallowed and yields no tile entity.
			return tile.newInstance();
		}catch(Exception e)
		{
			return null;
		}
	}

}
