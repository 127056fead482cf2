/*
 * Loads the mod as a server with both IC2 and IC2 Classic reported as present, and checks what
 * that adds. An extra coil recipe comes first, and its coil feeds the later recipes. The
 * receiver's offer is cut to one packet. The load runs once for the class, so both tests share the
 * same registries.
 */
package wlel;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import wlel.item.ItemRegistry;
import wlel.main.WirelessElectricity;
import wlel.tile.TileEntityReceiver;

/** Loading, recipes and the receiver's packets with IC2 Classic present. */
public class ClassicTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(WirelessElectricity.class, Side.SERVER, new File("target/test-config/classic"), "IC2", "IC2-Classic-Spmod");
	}

	@Test
	public void coilIsMadeFromCopperAndIronAndUsedInTheOtherRecipes()
	{
		assertSame(ItemRegistry.coil, GameRegistry.items.get("coil"));
		assertEquals(5, GameRegistry.recipes.size());
		ShapedOreRecipe coil = (ShapedOreRecipe)GameRegistry.recipes.get(0);
		assertSame(ItemRegistry.coil, coil.func_77571_b().func_77973_b());
		assertEquals(4, coil.func_77571_b().field_77994_a);
		Object copper = OreDictionary.getOres("ingotCopper");
		assertEquals(Arrays.asList(copper, copper, copper, copper, OreDictionary.getOres("ingotIron")), LoadTest.grid(coil, 5));
		assertSame(ItemRegistry.coil, OreDictionary.getOres("coil").get(0).func_77973_b());

		// Because the coil recipe is first, index 2 is the stabilizer recipe, which holds the coil
		// in cell 1. Indexes 3 and 4 are the receiver and transmitter recipes, which hold it in
		// the centre cell 4.
		for(int i = 2; i < 5; i++)
			assertSame(ItemRegistry.coil, LoadTest.grid((ShapedOreRecipe)GameRegistry.recipes.get(i), 5).get(i == 2 ? 1 : 4));
	}

	@Test
	public void receiverOffersAtMostOnePacket()
	{
		TileEntityReceiver r = new TileEntityReceiver();
		r.sendEnergy(100);
		// The node holds 100 EU but offers only 32, the default packet size. After taking 90 away,
		// the 10 EU left is below a packet and is offered whole.
		assertEquals(32, r.getOfferedEnergy(), 0);
		r.sendEnergy(-90);
		assertEquals(10, r.getOfferedEnergy(), 0);
	}
}
