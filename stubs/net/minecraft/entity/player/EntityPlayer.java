// Stand-in for the game's player: keeps the chat messages it is sent, in order.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;

public class EntityPlayer extends EntityLivingBase
{
	public final List<String> chat = new ArrayList<String>();

	public void func_145747_a(IChatComponent message)
	{
		chat.add(message.func_150260_c());
	}

	public void func_146105_b(IChatComponent message)
	{
		chat.add(message.func_150260_c());
	}
}
