package wlel;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import wlel.item.ItemRegistry;
import wlel.main.WirelessElectricity;
import wlel.render.NodeBuffer;
import wlel.render.TileEntityNodeRenderer;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

/** Jobs 7, 13 and 14 on a client. */
public class ClientTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load(WirelessElectricity.class, Side.CLIENT, new File("target/test-config/client"), "IC2");
	}

	@Test
	public void tooltipTellsTheFrequencyAndHelpWhileSneakIsHeld()
	{
		ItemStack stack = new ItemStack(ItemRegistry.frequencyLoader);
		List<String> lines = new ArrayList<String>();
		Minecraft.func_71410_x().field_71474_y.field_74311_E.pressed = false;
		ItemRegistry.frequencyLoader.func_77624_a(stack, null, lines, false);
		assertEquals(Arrays.asList("Hold sneak key for more info."), lines);

		stack.func_77978_p().func_74772_a("freq", 7);
		Minecraft.func_71410_x().field_71474_y.field_74311_E.pressed = true;
		lines.clear();
		ItemRegistry.frequencyLoader.func_77624_a(stack, null, lines, false);
		assertEquals(6, lines.size());
		assertEquals("Frequency is set.", lines.get(0));
		assertEquals("- Sneak-use to clear frequency from this item.", lines.get(5));
	}

	@Test
	public void rendererIsBoundForBothNodesAndTheModelFitsFacingAndKind()
	{
		assertTrue(ClientRegistry.getRenderer(TileEntityTransmitter.class) instanceof TileEntityNodeRenderer);
		assertSame(ClientRegistry.getRenderer(TileEntityTransmitter.class), ClientRegistry.getRenderer(TileEntityReceiver.class));
		assertNotNull(getClass().getClassLoader().getResource("assets/wlel/textures/model/node.png"));

		// The renderer's draw for a receiver facing south (metadata 3), without its GL11 calls.
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		NodeBuffer.nodeBuffers[3 * 2 + 1].render();
		assertEquals(24, t.func_78381_a());
		for(double[] v : t.vertices)
		{
			assertTrue(v[0] >= 0.25 && v[0] <= 0.75 && v[1] >= 0.25 && v[1] <= 0.75 && v[2] >= 0.625 && v[2] <= 1);
			assertTrue((v[3] == 0 || v[3] == 1) && (v[4] == 0 || v[4] == 1));
		}
	}

	@Test
	public void nodeItemHasOneIconForEveryPassAndDamage()
	{
		final List<String> names = new ArrayList<String>();
		Item item = GameRegistry.items.get("receiver");
		item.func_94581_a(new IIconRegister()
		{
			public IIcon func_94245_a(String name)
			{
				names.add(name);
				return new IIcon() { };
			}
		});
		assertEquals(Arrays.asList("wlel:receiver"), names);
		assertNotNull(getClass().getClassLoader().getResource("assets/wlel/textures/items/receiver.png"));
		IIcon icon = item.func_77617_a(0);
		assertNotNull(icon);
		assertSame(icon, item.func_77617_a(3));
		assertSame(icon, item.func_77618_c(2, 1));
		assertSame(icon, item.getIcon(new ItemStack(item), 1));
		assertSame(icon, item.getIcon(new ItemStack(item), 2, null, null, 0));
	}
}
