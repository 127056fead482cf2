// Stand-in for the game's AxisAlignedBB.
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a, field_72338_b, field_72339_c;
	public double field_72336_d, field_72337_e, field_72334_f;

	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		AxisAlignedBB bb = new AxisAlignedBB();
		bb.field_72340_a = minX;
		bb.field_72338_b = minY;
		bb.field_72339_c = minZ;
		bb.field_72336_d = maxX;
		bb.field_72337_e = maxY;
		bb.field_72334_f = maxZ;
		return bb;
	}
}
