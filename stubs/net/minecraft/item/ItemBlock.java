// Stand-in for the game's ItemBlock: use places its block on the clicked side's neighbour.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		blockItems.put(block, this);
	}

	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Unlike the game's ItemBlock, this places with no check of stack size, edit rights or a
		// free spot, replacing any block there.
		ForgeDirection d = ForgeDirection.getOrientation(side);
		x += d.offsetX;
		y += d.offsetY;
		z += d.offsetZ;
		world.setBlock(x, y, z, field_150939_a, field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, 0));
		stack.field_77994_a--;
		return true;
	}
}
