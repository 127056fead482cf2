// Stand-in for the game's Tessellator: no drawing here; it keeps the vertices of its last draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b()
	{
		vertices.clear();
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		vertices.add(new double[] { x, y, z, u, v });
	}

	public int func_78381_a()
	{
		return vertices.size();
	}
}
