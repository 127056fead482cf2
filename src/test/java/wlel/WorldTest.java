/*
 * Loads the mod once as a server with IC2 and registers a listener for IC2 energy tile events.
 * Each test then starts with a new world, player and frequency loader. Helpers place a stabilizer
 * and tick it once to give it a frequency, and place nodes with their item. Another helper uses
 * the loader, with or without sneaking, to copy frequencies from stabilizer to loader to node. The
 * tests follow the chat lines this builds up, EU and RF moving through a node's facing side, the
 * sharing of energy across a network, and save and load. They also cover the joining of nodes
 * loaded before their stabilizer, network clearing on world unload, and SideInfo's facing lookups.
 */
package wlel;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import ic2.api.energy.event.EnergyTileEvent;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.WorldEvent;

import wlel.blocks.BlockRegistry;
import wlel.blocks.SideInfo;
import wlel.item.ItemRegistry;
import wlel.main.WirelessElectricity;
import wlel.tile.TileEntityEMFS;
import wlel.tile.TileEntityNode;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;
import wlel.tile.WNet;

/** Placing, the stabilizer, the loader, energy, saving, unloading and SideInfo on a server with IC2, in the stand-in world. */
public class WorldTest
{
	/**
	 * The storage limit a node reaches under this config: filling a transmitter stops here.
	 */
	private static final double CAP = 16384;
	private World world;
	private EntityPlayer player;
	private ItemStack loader;

	/** IC2's energy net, as far as these tests need it: the tiles that joined and left, in order. */
	public static class EnergyNet
	{
		/**
		 * This list is static and never cleared, so it grows across every test. Readers must look
		 * at its last entries only.
		 */
		static final List<EnergyTileEvent> events = new ArrayList<EnergyTileEvent>();

		@SubscribeEvent
		public void on(EnergyTileEvent e)
		{
			events.add(e);
		}
	}

	/** An RF machine of another mod, holding RF and connecting on every side. */
	public static class RFMachine extends TileEntity implements IEnergyProvider, IEnergyReceiver
	{
		int rf;

		public boolean canConnectEnergy(ForgeDirection from) { return true; }

		public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
		{
			// Gives no more than the machine holds, so extraction empties it rather than going
			// below zero.
			int e = Math.min(maxExtract, rf);
			if(!simulate)
				rf -= e;
			return e;
		}

		public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
		{
			// Accepts every amount offered, so any RF a receiver pushes is counted in full.
			if(!simulate)
				rf += maxReceive;
			return maxReceive;
		}

		public int getEnergyStored(ForgeDirection from) { return rf; }

		public int getMaxEnergyStored(ForgeDirection from) { return Integer.MAX_VALUE; }
	}

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(WirelessElectricity.class, Side.SERVER, new File("target/test-config/world"), "IC2");
		// Registered after the mod has loaded, so it catches every energy tile event the tests
		// cause.
		MinecraftForge.EVENT_BUS.register(new EnergyNet());
	}

	@Before
	public void newWorld()
	{
		world = new World(false);
		player = new EntityPlayer();
		loader = new ItemStack(ItemRegistry.frequencyLoader);
	}

	/** Places a node with its item against the given side of x, y, z. */
	private TileEntityNode place(Block node, int x, int y, int z, int side)
	{
		// Uses the node's own item on the given side of the clicked block. The node lands on the
		// neighbour in that direction: side 4 is west, so clicking 0, 64, 0 puts it at -1, 64, 0.
		Item.func_150898_a(node).func_77648_a(new ItemStack(node, 1), player, world, x, y, z, side, 0.5F, 0.5F, 0.5F);
		ForgeDirection d = ForgeDirection.getOrientation(side);
		return (TileEntityNode)world.func_147438_o(x + d.offsetX, y + d.offsetY, z + d.offsetZ);
	}

	private TileEntityEMFS emfs(int x, int y, int z)
	{
		world.setBlock(x, y, z, BlockRegistry.emfs, 0);
		// One tick lets the new stabilizer take its frequency. Without it, the stabilizer has no
		// ID to copy.
		world.updateEntities();
		return (TileEntityEMFS)world.func_147438_o(x, y, z);
	}

	private void use(boolean sneak, int x, int y, int z)
	{
		player.func_70095_a(sneak);
		// Always clicks the top face, so only the sneak flag and the position decide what the
		// loader does.
		ItemRegistry.frequencyLoader.func_77648_a(loader, player, world, x, y, z, 1, 0.5F, 1F, 0.5F);
	}

	/** An EMFS at 0, 64, 0 with a transmitter on its west and a receiver on its east, both joined. */
	private TileEntityNode[] network()
	{
		emfs(0, 64, 0);
		TileEntityNode[] nodes = { place(BlockRegistry.transmitter, 0, 64, 0, 4), place(BlockRegistry.receiver, 0, 64, 0, 5) };
		// The first use copies the stabilizer's frequency into the loader. The next two copy it
		// into the transmitter at -1 and the receiver at 1.
		use(false, 0, 64, 0);
		use(false, -1, 64, 0);
		use(false, 1, 64, 0);
		return nodes;
	}

	private static void assertBox(AxisAlignedBB b, double... bounds)
	{
		// Bounds are compared in the order min x, y, z, then max x, y, z.
		assertArrayEquals(bounds, new double[] { b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f }, 1e-6);
	}

	@Test
	public void placedNodeFacesTheClickedBlockWithItsBox()
	{
		world.setBlock(0, 64, 0, BlockRegistry.emfs, 0);
		assertTrue(place(BlockRegistry.receiver, 0, 64, 0, 1) instanceof TileEntityReceiver);
		// A receiver placed on top of the stabilizer gets facing 0, back toward the block it was
		// placed on. Its box is the bottom 0.375 of its cell, inset by 0.25 on x and z.
		assertEquals(0, world.func_72805_g(0, 65, 0));
		assertBox(BlockRegistry.receiver.func_149668_a(world, 0, 65, 0), 0.25, 65, 0.25, 0.75, 65.375, 0.75);

		Block t = BlockRegistry.transmitter;
		assertTrue(place(t, 0, 64, 0, 4) instanceof TileEntityTransmitter);
		// Placed on the west side, the transmitter gets facing 5, toward the stabilizer at x 0.
		// Its world box therefore runs from -0.375 to 0, while the block bounds set below hold the
		// same shape in local terms, from 0.625 to 1.
		assertEquals(5, world.func_72805_g(-1, 64, 0));
		assertBox(t.func_149633_g(world, -1, 64, 0), -0.375, 64.25, 0.25, 0, 64.75, 0.75);
		t.func_149719_a(world, -1, 64, 0);
		assertArrayEquals(new double[] { 0.625, 0.25, 0.25, 1, 0.75, 0.75 }, new double[] { t.field_149759_B, t.field_149760_C, t.field_149754_D, t.field_149755_E, t.field_149756_F, t.field_149757_G }, 1e-6);
		assertFalse(t.func_149686_d());
		assertFalse(t.func_149662_c());
		assertEquals(-1, t.func_149645_b());
	}

	@Test
	public void stabilizerOpensClosesAndSavesItsNetwork()
	{
		TileEntityEMFS e = emfs(0, 64, 0);
		long id = e.getID();
		assertTrue(WNet.netExists(id));

		NBTTagCompound c = new NBTTagCompound();
		e.func_145841_b(c);
		world.setBlockToAir(0, 64, 0);
		// Removing the stabilizer removes its network. A tile read back from the saved tag still
		// carries the same ID.
		assertFalse(WNet.netExists(id));
		TileEntityEMFS loaded = new TileEntityEMFS();
		loaded.func_145839_a(c);
		assertEquals(id, loaded.getID());
		e.func_145843_s();

		// Saved and broken before its first tick, a stabilizer loads without a frequency.
		world.setBlock(0, 64, 0, BlockRegistry.emfs, 0);
		c = new NBTTagCompound();
		world.func_147438_o(0, 64, 0).func_145841_b(c);
		world.setBlockToAir(0, 64, 0);
		assertFalse(c.func_74764_b("a"));
	}

	@Test
	public void frequencyLoaderJoinsNodesToTheStabilizer()
	{
		TileEntityNode[] nodes = network();
		assertEquals(((TileEntityEMFS)world.func_147438_o(0, 64, 0)).getID(), loader.func_77978_p().func_74763_f("freq"));
		// Each of the three uses in network adds one chat line, in order.
		assertEquals(Arrays.asList("Frequency set to Frequency Loader.", "Frequency set to node.", "Frequency set to node."), player.chat);
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 100, 128);
		world.updateEntities();
		// The 100 EU injected through the transmitter's facing side reaches the receiver in one
		// tick and is offered whole, with no packet limit since IC2 Classic is absent.
		assertEquals(100, ((TileEntityReceiver)nodes[1]).getOfferedEnergy(), 0);
	}

	@Test
	public void loaderRefusesEmptyFarAndUnloaded()
	{
		emfs(0, 64, 0);
		place(BlockRegistry.receiver, 32, 64, 0, 5);
		place(BlockRegistry.receiver, 0, 64, 0, 5);
		use(false, 1, 64, 0);
		use(false, 0, 64, 0);
		use(false, 33, 64, 0);
		world.setBlockToAir(0, 64, 0);
		use(false, 1, 64, 0);
		// Four uses give six lines. The first use fails on the empty loader, and the second sets
		// the loader. The use on the node 33 blocks away warns it is too far, and the use after
		// the stabilizer is removed warns it no longer exists. Both warnings are followed by
		// "Frequency set to node.".
		assertEquals(Arrays.asList("Frequency is not set to Frequency Loader!", "Frequency set to Frequency Loader.",
				"This node is too far from its Electromagnetic Field Stabilizer!", "Frequency set to node.",
				"Electromagnetic Field Stabilizer no longer exists/is not loaded!", "Frequency set to node."), player.chat);
	}

	@Test
	public void sneakUseSetsStabilizerToAFreeFrequencyOnlyAndClearsElsewhere()
	{
		TileEntityEMFS a = emfs(0, 64, 0);
		TileEntityEMFS b = emfs(5, 64, 0);
		// Sneak-use on a stabilizer with an empty loader fails. Once the loader holds a's
		// frequency, sneak-use on b is refused while a exists. After a is broken, b takes that
		// frequency and its old network is removed. Sneak-use at an empty spot clears the loader.
		use(true, 5, 64, 0);
		use(false, 0, 64, 0);
		long id = a.getID();
		use(true, 5, 64, 0);
		world.setBlockToAir(0, 64, 0);
		long old = b.getID();
		use(true, 5, 64, 0);
		assertEquals(id, b.getID());
		assertFalse(WNet.netExists(old));
		use(true, 9, 64, 0);
		assertFalse(loader.func_77978_p().func_74764_b("freq"));
		assertEquals(Arrays.asList("Frequency not set to Frequency Loader!", "Frequency set to Frequency Loader.",
				"An Electromagnetic Field Stabilizer already exists with that frequency!",
				"Set Electromagnetic Field Stabilizer's frequency.", "Frequency cleared from Frequency Loader."), player.chat);
	}

	@Test
	public void clearedNodeLeavesItsNetwork()
	{
		TileEntityNode[] nodes = network();
		use(true, 1, 64, 0);
		// Three lines come from network, so the fourth belongs to this sneak-use on the receiver.
		assertEquals("Cleared frequency from this node.", player.chat.get(3));
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 100, 128);
		world.updateEntities();
		assertEquals(0, ((TileEntityReceiver)nodes[1]).getOfferedEnergy(), 0);
		// With the receiver cleared, the 100 EU has nowhere to go and stays in the transmitter.
		assertEquals(100, nodes[0].getEnergy(), 0);
	}

	@Test
	public void receiverSetTwiceIsCountedOnce()
	{
		TileEntityNode[] nodes = network();
		use(false, 1, 64, 0);
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 100, 128);
		world.updateEntities();
		// Joining the same receiver a second time must not change what it gets: it still receives
		// exactly the 100 EU sent.
		assertEquals(100, ((TileEntityReceiver)nodes[1]).getOfferedEnergy(), 1e-9);
	}

	@Test
	public void transmitterTakesEuAndRfThroughItsFacingSideOnly()
	{
		RFMachine m = new RFMachine();
		m.rf = 400;
		world.setTileEntity(5, 64, 0, m);
		TileEntityTransmitter t = (TileEntityTransmitter)place(BlockRegistry.transmitter, 5, 64, 0, 4);
		world.updateEntities();
		// In one tick the transmitter drains all 400 RF from the machine it faces and stores 100
		// EU, four RF per EU.
		assertEquals(0, m.rf);
		assertEquals(100, t.getEnergy(), 0);

		assertTrue(t.acceptsEnergyFrom(null, ForgeDirection.EAST));
		assertFalse(t.acceptsEnergyFrom(null, ForgeDirection.WEST));
		assertEquals(0, t.receiveEnergy(ForgeDirection.WEST, 40, false));
		// 40 RF through the facing side is accepted and adds 10 EU, giving 110. Through any other
		// side nothing is taken.
		assertEquals(40, t.receiveEnergy(ForgeDirection.EAST, 40, false));
		assertEquals(4, t.getSinkTier());
		assertEquals(CAP - 110, t.getDemandedEnergy(), 0);
		// A simulated receive reports 40 but leaves the stored 110 untouched.
		assertEquals(40, t.receiveEnergy(ForgeDirection.EAST, 40, true));
		assertEquals(110, t.getEnergy(), 0);
		// Only CAP - 110 fits, so of CAP - 104 offered, 6 EU is returned.
		assertEquals(6, t.injectEnergy(ForgeDirection.EAST, CAP - 104, 128), 0);
		assertEquals(CAP, t.getEnergy(), 0);
		assertEquals(0, t.receiveEnergy(ForgeDirection.EAST, 40, false));
		assertEquals(CAP, t.getEnergy(), 0);

		// Breaking the transmitter posts an unload event right after its load event.
		world.setBlockToAir(4, 64, 0);
		int size = EnergyNet.events.size();
		assertTrue(EnergyNet.events.get(size - 2) instanceof EnergyTileLoadEvent);
		assertSame(t, EnergyNet.events.get(size - 2).energyTile);
		assertTrue(EnergyNet.events.get(size - 1) instanceof EnergyTileUnloadEvent);
		assertSame(t, EnergyNet.events.get(size - 1).energyTile);
	}

	@Test
	public void receiverGivesEuAndRfThroughItsFacingSideOnly()
	{
		RFMachine m = new RFMachine();
		world.setTileEntity(5, 64, 0, m);
		TileEntityReceiver r = (TileEntityReceiver)place(BlockRegistry.receiver, 5, 64, 0, 4);
		r.sendEnergy(300);
		assertTrue(r.emitsEnergyTo(null, ForgeDirection.EAST));
		assertFalse(r.emitsEnergyTo(null, ForgeDirection.WEST));
		assertEquals(1, r.getSourceTier());
		assertTrue(r.sendMultibleEnergyPackets());
		assertEquals(512, r.getMultibleEnergyPacketAmount());
		assertEquals(300, r.getOfferedEnergy(), 0);
		// 300 EU are sent and 100 drawn, leaving 200 EU, which is 800 RF. Taking 100 RF through
		// the facing side leaves 700 RF. The simulated extract reports 700 and keeps it, and the
		// real one then empties the node.
		r.drawEnergy(100);

		assertEquals(0, r.extractEnergy(ForgeDirection.WEST, 100, false));
		assertEquals(100, r.extractEnergy(ForgeDirection.EAST, 100, false));
		assertEquals(700, r.extractEnergy(ForgeDirection.EAST, 800, true));
		assertEquals(700, r.getEnergyStored(ForgeDirection.EAST));
		assertEquals(700, r.extractEnergy(ForgeDirection.EAST, 800, false));
		assertEquals(0, r.getEnergyStored(ForgeDirection.EAST));
		r.sendEnergy(50);
		world.updateEntities();
		// 50 EU sent and one tick later the machine on the facing side holds 200 RF, four per EU,
		// and nothing is left on offer.
		assertEquals(200, m.rf);
		assertEquals(0, r.getOfferedEnergy(), 0);
	}

	@Test
	public void networkSharesInProportionNeverMoreThanAskedOrHeld()
	{
		TileEntityNode[] nodes = network();
		TileEntityReceiver second = (TileEntityReceiver)place(BlockRegistry.receiver, 0, 64, 0, 1);
		// Joins the second receiver on top of the stabilizer. The two receivers are then filled to
		// leave 100 and 300 free.
		use(false, 0, 65, 0);
		nodes[1].sendEnergy(CAP - 100);
		second.sendEnergy(CAP - 300);
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 200, 128);
		world.updateEntities();
		// Free space left: the 200 EU went 50 and 150 to requests of 100 and 300.
		assertEquals(50, nodes[1].getEnergy(), 1e-9);
		assertEquals(150, second.getEnergy(), 1e-9);
		assertEquals(0, nodes[0].getEnergy(), 1e-9);
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 1000, 128);
		world.updateEntities();
		assertEquals(0, nodes[1].getEnergy(), 1e-9);
		assertEquals(0, second.getEnergy(), 1e-9);
		// After the first round, 50 and 150 remain free, 200 in total. So only 200 of the next
		// 1000 EU leaves the transmitter and 800 stays.
		assertEquals(800, nodes[0].getEnergy(), 1e-9);
	}

	@Test
	public void nodeLoadedBeforeItsStabilizerJoinsWithin20Ticks()
	{
		TileEntityNode[] nodes = network();
		((TileEntityTransmitter)nodes[0]).injectEnergy(ForgeDirection.EAST, 100, 128);
		NBTTagCompound e = new NBTTagCompound(), t = new NBTTagCompound(), r = new NBTTagCompound();
		world.func_147438_o(0, 64, 0).func_145841_b(e);
		nodes[0].func_145841_b(t);
		nodes[1].func_145841_b(r);
		// Unloading this server world clears every network. The nodes must later rejoin from their
		// saved frequencies alone.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));

		world = new World(false);
		TileEntityNode[] loaded = { new TileEntityTransmitter(), new TileEntityReceiver() };
		loaded[0].func_145839_a(t);
		loaded[1].func_145839_a(r);
		world.func_72921_c(-1, 64, 0, 5, 2);
		world.setTileEntity(-1, 64, 0, loaded[0]);
		world.func_72921_c(1, 64, 0, 4, 2);
		world.setTileEntity(1, 64, 0, loaded[1]);
		// The nodes tick once before any stabilizer exists. Then the stabilizer is loaded from its
		// saved tag, and within 20 ticks the receiver offers the 100 EU the saved transmitter
		// held.
		world.updateEntities();
		TileEntityEMFS emfs = new TileEntityEMFS();
		emfs.func_145839_a(e);
		world.setTileEntity(0, 64, 0, emfs);
		for(int i = 0; i < 20; i++)
			world.updateEntities();
		assertEquals(100, ((TileEntityReceiver)loaded[1]).getOfferedEnergy(), 0);
	}

	@Test
	public void onlyAServerWorldsUnloadClearsTheNetworks()
	{
		long id = emfs(0, 64, 0).getID();
		// A world built with true does not clear the networks when it unloads; the one built with
		// false does.
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(new World(true)));
		assertTrue(WNet.netExists(id));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
		assertFalse(WNet.netExists(id));
	}

	@Test
	public void sideInfoLooksUpSidesAndFacings()
	{
		SideInfo s = new SideInfo();
		assertEquals(3, s.getSide(0, 0));
		assertEquals(2, s.getSide(5, 4));
		assertEquals(5, s.getDirectionFromSide(2, 4));
		world.setBlock(1, 64, 0, BlockRegistry.emfs, 0);
		// With a stabilizer only to the east, the facing becomes 4. Once a second one is added to
		// the south, it becomes 2.
		s.addSides(world, 0, 64, 0);
		assertEquals(4, world.func_72805_g(0, 64, 0));
		world.setBlock(0, 64, 1, BlockRegistry.emfs, 0);
		s.addSides(world, 0, 64, 0);
		assertEquals(2, world.func_72805_g(0, 64, 0));
		player.field_70177_z = 90;
		// Player yaw 90 gives facing 5, and -90 gives 4.
		s.addSidesRelativeToPlayer(world, 0, 64, 0, player);
		assertEquals(5, world.func_72805_g(0, 64, 0));
		player.field_70177_z = -90;
		s.addSidesRelativeToPlayer(world, 0, 64, 0, player);
		assertEquals(4, world.func_72805_g(0, 64, 0));
	}
}
