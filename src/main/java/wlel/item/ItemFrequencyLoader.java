/*
 * Tool that keeps a frequency in its stack tag under the key "freq" and moves it between blocks,
 * acting only when field_72995_K is false. A plain use on a stabilizer copies the stabilizer's ID
 * into the stack, and a plain use on a transmitter or receiver hands the stored value to
 * TileEntityNode.setWNet. The sneak branch (player.func_70093_af()) clears a node's frequency. On
 * a stabilizer it writes the stack's value only when WNet has no net with that value. On any other
 * block it removes the value from the stack. The tooltip shows whether a value is stored and lists
 * these uses.
 */
package wlel.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import wlel.blocks.BlockEMFS;
import wlel.blocks.BlockNode;
import wlel.tile.TileEntityEMFS;
import wlel.tile.TileEntityNode;
import wlel.tile.WNet;

public class ItemFrequencyLoader extends ItemBasic{

	public ItemFrequencyLoader() {
		super("frequencyLoader");
	}
	
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Attaches a tag before either branch runs, so the reads below always find one.
		if(stack.func_77978_p() == null)
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		if(!world.field_72995_K)
		{
			Block b = world.func_147439_a(x, y, z);
			// Sneak branch: it reports the use as handled even when it only sends an error
			// message.
			if(player.func_70093_af())
			{
				if(b instanceof BlockNode)
				{
					// Assumes the tile entity here is a TileEntityNode; otherwise the cast throws.
					TileEntityNode te = (TileEntityNode)world.func_147438_o(x, y, z);
					te.forgetWNet();
					player.func_146105_b(new ChatComponentText("Cleared frequency from this node."));
				}
				else if(b instanceof BlockEMFS)
				{
					TileEntityEMFS te = (TileEntityEMFS)world.func_147438_o(x, y, z);
					NBTTagCompound c = stack.func_77978_p();
					if(c.func_74764_b("freq"))
					{
						// Refuses an ID that a net already uses, so the stabilizer keeps its old
						// ID and only the warning is sent.
						if(!WNet.netExists(c.func_74763_f("freq")))
						{
							te.setID(c.func_74763_f("freq"));
							player.func_146105_b(new ChatComponentText("Set Electromagnetic Field Stabilizer's frequency."));
						}else
						{
							player.func_146105_b(new ChatComponentText("An Electromagnetic Field Stabilizer already exists with that frequency!"));
						}
					}else
					{
						player.func_146105_b(new ChatComponentText("Frequency not set to Frequency Loader!"));
					}
				}else
				{
					// Any other block clears the frequency stored on the stack.
					stack.field_77990_d.func_82580_o("freq");
					player.func_146105_b(new ChatComponentText("Frequency cleared from Frequency Loader."));
				}
				return true;
			}else
			{
				// Plain-use branch: blocks other than nodes and stabilizers fall through to return
				// false.
				if(b instanceof BlockNode)
				{
					TileEntityNode te = (TileEntityNode)world.func_147438_o(x, y, z);
					NBTTagCompound c = stack.func_77978_p();
					if(c.func_74764_b("freq"))
					{
						// The stack keeps its value, so repeated uses give many nodes the same
						// frequency.
						te.setWNet(c.func_74763_f("freq"), player);
						player.func_146105_b(new ChatComponentText("Frequency set to node."));
					}else
					{
						player.func_146105_b(new ChatComponentText("Frequency is not set to Frequency Loader!"));
					}
					return true;
				}
				else if(b instanceof BlockEMFS)
				{
					TileEntityEMFS te = (TileEntityEMFS)world.func_147438_o(x, y, z);
					NBTTagCompound c = stack.func_77978_p();
					// Overwrites any frequency already on the stack with the stabilizer's ID.
					c.func_74772_a("freq", te.getID());
					stack.func_77982_d(c);
					player.func_146105_b(new ChatComponentText("Frequency set to Frequency Loader."));
					return true;
				}
			}
		}
		// Reached on the client, and for plain use on unrelated blocks.
		return false;
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		super.func_77624_a(stack, player, list, advanced);
		// Attaches an empty tag if none exists, so rendering the tooltip changes a bare stack.
		if(stack.func_77978_p() == null)
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		if(stack.func_77978_p().func_74764_b("freq"))
		{
			list.add("Frequency is set.");
		}
        // Reads the live key state through Minecraft.func_71410_x(), so this needs the client
        // instance; the long help shows while the key in field_74311_E is held.
        if(!GameSettings.func_100015_a(Minecraft.func_71410_x().field_71474_y.field_74311_E))
        {
            list.add("Hold sneak key for more info.");
        }else
        {
            list.add("- Use on Electromagnetic Field Stabilizer to set this item's frequency.");
            list.add("- Use on Transmitter/Receiver to set its frequency.");
            list.add("- Sneak-use on Electromagnetic Field Stabilizer to set its frequency.");
            list.add("- Sneak-use on Transmitter/Receiver to clear its frequency.");
            list.add("- Sneak-use to clear frequency from this item.");
        }
	}

}
