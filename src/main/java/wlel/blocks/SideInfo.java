/*
 * Facing helpers. Two 6×6 lookup tables map a direction and a side to another side index. Two
 * placement routines each choose a value from 2 to 5 and pass it to the world for a position. One
 * picks it from which horizontal neighbours return true from func_149662_c, the other from an
 * entity's yaw.
 */
package wlel.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class SideInfo {
	
	public static final int[][] sideMatrix = new int[][] {
		{ 3, 2, 0, 0, 0, 0 },
		{ 2, 3, 1, 1, 1, 1 },
		{ 0, 1, 3, 2, 4, 5 },
		{ 1, 0, 2, 3, 5, 4 },
		{ 4, 4, 5, 4, 3, 2 },
		{ 5, 5, 4, 5, 2, 3 }
	};
	
	public static final int[][] directionMatrix = new int[][] {
		{ 2, 3, 0, 0, 0, 0 },
		{ 3, 2, 1, 1, 1, 1 },
		{ 1, 0, 3, 2, 5, 4 },
		{ 0, 1, 2, 3, 4, 5 },
		{ 4, 4, 5, 4, 2, 3 },
		{ 5, 5, 4, 5, 3, 2 }
	};
	
	/**
	 * Both arguments must be 0 to 5, or the array access throws; the tables are static but are
	 * read through an instance.
	 */
	public int getSide(int direction, int side)
	{
		return sideMatrix[direction][side];
	}
	
	public int getDirectionFromSide(int direction, int side)
	{
		return directionMatrix[direction][side];
	}

	public void addSides(World world, int x, int y, int z) {
		
        Block block_xa = world.func_147439_a(x + 1, y, z);
        Block block_xb = world.func_147439_a(x - 1, y, z);
        Block block_za = world.func_147439_a(x, y, z + 1);
        Block block_zb = world.func_147439_a(x, y, z - 1);
        
        // Later checks overwrite earlier ones, so a z-axis match beats an x-axis match. Only x+1
        // true gives 4, but x+1 and z-1 both true ends at 3. With no match, or with both
        // neighbours on an axis true, the default 3 stays.
        byte facing = 3;

        if (block_xa.func_149662_c() && !block_xb.func_149662_c())
        {
            facing = 4;
        }

        if (!block_xa.func_149662_c() && block_xb.func_149662_c())
        {
            facing = 5;
        }

        if (block_za.func_149662_c() && !block_zb.func_149662_c())
        {
            facing = 2;
        }

        if (!block_za.func_149662_c() && block_zb.func_149662_c())
        {
            facing = 3;
        }
        world.func_72921_c(x, y, z, facing, 2);
	}
	
	public void addSidesRelativeToPlayer(World world, int x, int y, int z, EntityLivingBase entity)
    {
        // Scales yaw to quarter turns, rounds by adding 0.5 and flooring, and masks with 3 so
        // negative values wrap. Yaw 90 gives 1.5, floor 1, value 5; yaw -90 gives -0.5, floor -1,
        // masked 3, value 4.
        int dir = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        
        switch(dir)
        {
        case 0:
        	world.func_72921_c(x, y, z, 2, 2);
        	break;
        case 1:
        	world.func_72921_c(x, y, z, 5, 2);
        	break;
        case 2:
        	world.func_72921_c(x, y, z, 3, 2);
        	break;
        case 3:
        	world.func_72921_c(x, y, z, 4, 2);
        	break;
        }
    }

}
