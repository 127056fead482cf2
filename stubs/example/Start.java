// The example start, not part of the mod: does the game's part of loading the mod on a server with
// IC2 and running one wireless network, then prints the player's chat and the receiver's offer.
package example;

import java.io.File;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import wlel.blocks.BlockRegistry;
import wlel.item.ItemRegistry;
import wlel.main.WirelessElectricity;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		Loader.load(WirelessElectricity.class, Side.SERVER, new File("run/config"), "IC2");
		World world = new World(false);
		EntityPlayer player = new EntityPlayer();

		// An EMFS, with a transmitter placed against its west face and a receiver against its east.
		world.setBlock(0, 64, 0, BlockRegistry.emfs, 0);
		Item.func_150898_a(BlockRegistry.transmitter).func_77648_a(new ItemStack(BlockRegistry.transmitter, 1), player, world, 0, 64, 0, 4, 0F, 0.5F, 0.5F);
		Item.func_150898_a(BlockRegistry.receiver).func_77648_a(new ItemStack(BlockRegistry.receiver, 1), player, world, 0, 64, 0, 5, 1F, 0.5F, 0.5F);
		world.updateEntities();

		ItemStack loader = new ItemStack(ItemRegistry.frequencyLoader);
		for(int x : new int[] { 0, -1, 1 })
			ItemRegistry.frequencyLoader.func_77648_a(loader, player, world, x, 64, 0, 1, 0.5F, 1F, 0.5F);

		// IC2's energy net feeds the transmitter through its facing side.
		((TileEntityTransmitter)world.func_147438_o(-1, 64, 0)).injectEnergy(ForgeDirection.EAST, 100, 128);
		world.updateEntities();

		for(String line : player.chat)
			System.out.println(line);
		System.out.println("Receiver offers " + ((TileEntityReceiver)world.func_147438_o(1, 64, 0)).getOfferedEnergy() + " EU");
	}
}
