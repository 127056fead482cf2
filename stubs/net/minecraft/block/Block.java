// Stand-in for the game's Block: names, creative tab, bounds and the placing and shape hooks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	private String unlocalizedName;
	private CreativeTabs creativeTab;
	public double field_149759_B, field_149760_C, field_149754_D;
	public double field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;

	/**
	 * The material is dropped here, while the game's Block keeps it.
	 */
	protected Block(Material material) { }

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = "tile." + name;
		return this;
	}

	/**
	 * Resistance, hardness and texture name are all ignored here, though the game's Block stores
	 * each of them.
	 */
	public Block func_149752_b(float resistance) { return this; }

	public Block func_149711_c(float hardness) { return this; }

	public Block func_149647_a(CreativeTabs tab)
	{
		this.creativeTab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return creativeTab;
	}

	public Block func_149658_d(String textureName) { return this; }

	public String func_149739_a()
	{
		return unlocalizedName;
	}

	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) { }

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return func_149668_a(world, x, y, z);
	}

	public boolean func_149686_d() { return true; }

	public boolean func_149662_c() { return true; }

	public int func_149645_b() { return 0; }

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}
}
