/*
 * Writes a config file first, then loads the mod as a dedicated server with IC2 and without IC2
 * Classic. It checks how config values are read, clamped and written back, and that blocks, items,
 * tile entities and ct are registered. It also checks the four shaped recipes cell by cell. The
 * grid and stack helpers turn recipe inputs and IC2 names into items so they can be compared.
 */
package wlel;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ic2.api.item.IC2Items;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import wlel.blocks.BlockRegistry;
import wlel.item.ItemFrequencyLoader;
import wlel.item.ItemNode;
import wlel.item.ItemRegistry;
import wlel.main.WirelessElectricity;
import wlel.render.NodeBuffer;
import wlel.tile.TileEntityEMFS;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

/** Loading, the config and the recipes on a dedicated server with IC2 only. */
public class LoadTest
{
	private static File config = new File("target/test-config/load/wlel.cfg");

	@BeforeClass
	public static void load() throws Exception
	{
		config.getParentFile().mkdirs();
		// The config sets maxEupt to 100 and maxPackets to 99999, above its limit. maxEuPerPacket
		// is left out so its default gets written back.
		Files.write(config.toPath(), "general {\n    I:maxEupt=100\n}\n\nic2_classic {\n    I:maxPackets=99999\n}\n".getBytes(StandardCharsets.UTF_8));
		Loader.load(WirelessElectricity.class, Side.SERVER, config.getParentFile(), "IC2");
	}

	@Test
	public void configIsReadClampedAndWrittenBackWithDefaults() throws Exception
	{
		assertEquals(100, WirelessElectricity.maxEupt);
		// 99999 comes back as 1 << 14, which is 16384, so larger values are clamped down to that.
		assertEquals(1 << 14, WirelessElectricity.maxPackets);
		assertEquals(32, WirelessElectricity.maxEuPerPacket);
		// maxEupt is each node's storage cap.
		assertEquals(100, new TileEntityTransmitter().getDemandedEnergy(), 0);

		List<String> lines = Files.readAllLines(config.toPath(), StandardCharsets.UTF_8);
		assertTrue(lines.contains("    # max eu per packet"));
		assertTrue(lines.contains("    I:maxEuPerPacket=32"));
		assertTrue(lines.contains("    # These settings only apply to IC2 Classic"));
	}

	@Test
	public void blocksItemsTileEntitiesAndTabAreRegistered()
	{
		assertSame(BlockRegistry.transmitter, GameRegistry.blocks.get("transmitter"));
		assertSame(BlockRegistry.receiver, GameRegistry.blocks.get("receiver"));
		assertSame(BlockRegistry.emfs, GameRegistry.blocks.get("emfs"));
		assertTrue(GameRegistry.items.get("transmitter") instanceof ItemNode);
		assertTrue(GameRegistry.items.get("receiver") instanceof ItemNode);
		assertTrue(GameRegistry.items.get("frequencyLoader") instanceof ItemFrequencyLoader);
		// Without IC2 Classic the coil is neither created nor registered, and the recipes below
		// use IC2's coil.
		assertNull(ItemRegistry.coil);
		assertFalse(GameRegistry.items.containsKey("coil"));
		assertEquals("wlel:transmitter", GameRegistry.tileEntities.get(TileEntityTransmitter.class));
		assertEquals("wlel:receiver", GameRegistry.tileEntities.get(TileEntityReceiver.class));
		assertEquals("wlel:emfs", GameRegistry.tileEntities.get(TileEntityEMFS.class));

		assertEquals("wlel", BlockRegistry.ct.func_78013_b());
		assertSame(ItemRegistry.frequencyLoader, BlockRegistry.ct.func_78016_d());
		assertSame(BlockRegistry.ct, BlockRegistry.emfs.func_149708_J());
		assertSame(BlockRegistry.ct, BlockRegistry.receiver.func_149708_J());
		assertSame(BlockRegistry.ct, ItemRegistry.frequencyLoader.func_77640_w());
	}

	@Test
	public void recipesUseIc2ItemsAndOreNames()
	{
		// There are four recipes, in the order loader, stabilizer, receiver, transmitter. With IC2
		// Classic there are five, with the coil recipe first.
		assertEquals(4, GameRegistry.recipes.size());
		ShapedOreRecipe loader = (ShapedOreRecipe)GameRegistry.recipes.get(0);
		assertSame(ItemRegistry.frequencyLoader, loader.func_77571_b().func_77973_b());
		assertEquals(1, loader.func_77571_b().field_77994_a);
		Object copper = OreDictionary.getOres("ingotCopper");
		// Cells run row by row, with null for empty ones. Copper fills the top corners and IC2's
		// frequency transmitter takes the centre.
		assertEquals(Arrays.asList(copper, null, copper, null, stack("frequencyTransmitter"), null, null, null, null), grid(loader, 9));

		ShapedOreRecipe emfs = (ShapedOreRecipe)GameRegistry.recipes.get(1);
		assertSame(GameRegistry.items.get("emfs"), emfs.func_77571_b().func_77973_b());
		Object iron = OreDictionary.getOres("ingotIron");
		assertEquals(Arrays.asList(iron, stack("coil"), iron, stack("coil"), Items.field_151079_bi), grid(emfs, 5));

		ShapedOreRecipe receiver = (ShapedOreRecipe)GameRegistry.recipes.get(2);
		assertSame(GameRegistry.items.get("receiver"), receiver.func_77571_b().func_77973_b());
		assertEquals(Arrays.asList(null, OreDictionary.getOres("gemLapis"), null, null, stack("coil"), null,
				stack("glassFiberCableItem"), stack("electronicCircuit"), stack("glassFiberCableItem")), grid(receiver, 9));

		ShapedOreRecipe transmitter = (ShapedOreRecipe)GameRegistry.recipes.get(3);
		assertSame(GameRegistry.items.get("transmitter"), transmitter.func_77571_b().func_77973_b());
		// An ore name in a recipe is held as the ore dictionary's list for that name.
		assertEquals(OreDictionary.getOres("dustRedstone"), transmitter.input[1]);
	}

	@Test(expected = NullPointerException.class)
	public void dedicatedServerDropsTheVertexData()
	{
		// A dedicated server never loads the node vertex data, so rendering a buffer throws.
		NodeBuffer.nodeBuffers[0].render();
	}

	/** The first n cells of a recipe's grid, each stack as its item. */
	static List<Object> grid(ShapedOreRecipe recipe, int n)
	{
		// copyOf cuts the input or pads it with null to exactly n cells. For example, n = 5 on the
		// stabilizer gives the top row and the first two middle cells.
		Object[] cells = Arrays.copyOf(recipe.input, n);
		for(int i = 0; i < n; i++)
		{
			// Each stack is replaced by its item so that lists compare by item and not by stack
			// instance. Ore lists and plain items stay as they are.
			if(cells[i] instanceof ItemStack)
				cells[i] = ((ItemStack)cells[i]).func_77973_b();
		}
		return Arrays.asList(cells);
	}

	static Object stack(String ic2Name)
	{
		// Looks up the IC2 item by name and returns its item, to match cells made by grid.
		return IC2Items.getItem(ic2Name).func_77973_b();
	}
}
