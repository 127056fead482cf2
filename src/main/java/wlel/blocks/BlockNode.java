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
	public int func_149660_a(World world, int x, int y, int z, int par5, float par6, float par7, float par8, int par9)
	{
		super.func_149660_a(world, x, y, z, par5, par6, par7, par8, par9);
		// Metadata stores the side opposite the clicked face, so the node points back toward the
		// block it was placed against.
		return ForgeDirection.OPPOSITES[par5];
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int par2, int par3, int par4)
	{
		AxisAlignedBB a = this.func_149668_a((World)world, par2, par3, par4);
		// Converts the world-space box back to block-relative bounds, since the render bounds are
		// local to the block.
		this.func_149676_a((float)a.field_72340_a - par2, (float)a.field_72338_b - par3, (float)a.field_72339_c - par4, (float)a.field_72336_d - par2, (float)a.field_72337_e - par3, (float)a.field_72334_f - par4);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int par2, int par3, int par4)
	{
		TileEntity t = null;
		// Any other tile entity falls through to a full-cube box.
		if(world.func_72805_g(par2, par3, par4) > -1 && (t = world.func_147438_o(par2, par3, par4)) instanceof TileEntityNode)
		{
			int r = 0;
			if(t instanceof TileEntityReceiver) r = 1;
			// Two buffers per metadata value: transmitter first, then receiver
			NodeBuffer nb = NodeBuffer.nodeBuffers[world.func_72805_g(par2, par3, par4) * 2 + r];
			Vector3f min = nb.getMin();
			Vector3f max = nb.getMax();
			return AxisAlignedBB.func_72330_a((double)par2 + min.x, (double)par3 + min.y, (double)par4 + min.z, (double)par2 + max.x, (double)par3 + max.y, (double)par4 + max.z);
		}
		return AxisAlignedBB.func_72330_a(par2, par3, par4, par2 + 1, par3 + 1, par4 + 1);
	}

	@Override
	public AxisAlignedBB func_149633_g(World par1World, int par2, int par3, int par4)
	{
		return this.func_149668_a(par1World, par2, par3, par4);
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
		// Returning -1 means no standard block renderer is used.
		return -1;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		try
		{
			// A reflective failure returns null, leaving the block without a tile entity.
			TileEntityNode te = tile.newInstance();
			return te;
		}catch(Exception e)
		{
			return null;
		}
	}

}
