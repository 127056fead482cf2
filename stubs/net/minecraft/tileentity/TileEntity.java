// Stand-in for the game's TileEntity: world, position, tick, invalidation and NBT.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	public void func_145845_h() { }

	/**
	 * Invalidating records nothing here, while the game's TileEntity marks itself invalid.
	 */
	public void func_145843_s() { }

	public void func_145839_a(NBTTagCompound c)
	{
		field_145851_c = c.func_74762_e("x");
		field_145848_d = c.func_74762_e("y");
		field_145849_e = c.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound c)
	{
		// No "id" is written, unlike the game's TileEntity, which stores its registered name.
		c.func_74768_a("x", field_145851_c);
		c.func_74768_a("y", field_145848_d);
		c.func_74768_a("z", field_145849_e);
	}

	public int func_145832_p()
	{
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/** Squared distance from the centre of this tile's block. */
	public double func_145835_a(double x, double y, double z)
	{
		double dx = field_145851_c + 0.5D - x;
		double dy = field_145848_d + 0.5D - y;
		double dz = field_145849_e + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
