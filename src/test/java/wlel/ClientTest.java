/*
 * Loads the mod as a client with IC2 only, so the client proxy runs and binds the renderer and
 * icons. The tests cover the frequency loader's tooltip in its short and sneak forms and the
 * renderer shared by both node kinds. They also check the prebuilt node models, including reading
 * them through a stream that yields one byte at a time. The last test covers the node item's
 * single icon.
 */
package wlel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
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
import wlel.render.Vector3f;
import wlel.tile.TileEntityReceiver;
import wlel.tile.TileEntityTransmitter;

/** The tooltip, the node renderer and the node item icons on a client. */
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
		// The tooltip reads this pressed flag to pick its short or long form.
		Minecraft.func_71410_x().field_71474_y.field_74311_E.pressed = false;
		ItemRegistry.frequencyLoader.func_77624_a(stack, null, lines, false);
		assertEquals(Arrays.asList("Hold sneak key for more info."), lines);

		// With a frequency stored under "freq" and sneak held, six lines are expected: the status
		// line first, then five help lines.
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
		// The lookup climbs superclasses, so getting the same instance for both node classes shows
		// that one renderer draws both.
		assertSame(ClientRegistry.getRenderer(TileEntityTransmitter.class), ClientRegistry.getRenderer(TileEntityReceiver.class));
		assertNotNull(getClass().getClassLoader().getResource("assets/wlel/textures/model/node.png"));

		// The renderer's draw for a receiver facing south (metadata 3), without its GL11 calls.
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// The index is facing times two, plus one for a receiver. All 24 vertices must sit in a
		// half-block-wide box against the south edge, from z 0.625 to 1, and every texture
		// coordinate must be 0 or 1.
		NodeBuffer.nodeBuffers[3 * 2 + 1].render();
		assertEquals(24, t.func_78381_a());
		for(double[] v : t.vertices)
		{
			assertTrue(v[0] >= 0.25 && v[0] <= 0.75 && v[1] >= 0.25 && v[1] <= 0.75 && v[2] >= 0.625 && v[2] <= 1);
			assertTrue((v[3] == 0 || v[3] == 1) && (v[4] == 0 || v[4] == 1));
		}

		// Read one byte at a time, as from a compressed jar, the model and box load the same.
		NodeBuffer n = new NodeBuffer();
		// The override caps every bulk read at one byte, and FilterInputStream's read(byte[]) also
		// goes through it. A loader that trusts a single read to fill its buffer would come up
		// short here.
		n.loadVertex(oneByteARead("nodebuffers"));
		n.loadBoundBox(oneByteARead("boundboxes"));
		t.func_78382_b();
		NodeBuffer.nodeBuffers[0].render();
		n.render();
		// After one reset, vertices 0 to 23 come from the prebuilt buffer 0 and 24 to 47 from n,
		// so each vertex must equal the one 24 places later.
		for(int i = 0; i < 24; i++)
			assertArrayEquals(t.vertices.get(i), t.vertices.get(i + 24), 0);
		Vector3f[] a = { NodeBuffer.nodeBuffers[0].getMin(), NodeBuffer.nodeBuffers[0].getMax(), n.getMin(), n.getMax() };
		assertArrayEquals(new float[] { a[0].x, a[0].y, a[0].z, a[1].x, a[1].y, a[1].z }, new float[] { a[2].x, a[2].y, a[2].z, a[3].x, a[3].y, a[3].z }, 0);
	}

	/** The mod's vertex data as a stream that gives one byte a read. */
	private InputStream oneByteARead(String name)
	{
		return new FilterInputStream(getClass().getClassLoader().getResourceAsStream("assets/wlel/" + name + ".vertexData"))
		{
			@Override
			public int read(byte[] b, int off, int len) throws IOException
			{
				return super.read(b, off, Math.min(len, 1));
			}
		};
	}

	@Test
	public void nodeItemHasOneIconForEveryPassAndDamage()
	{
		final List<String> names = new ArrayList<String>();
		Item item = GameRegistry.items.get("receiver");
		// The register records every name it is asked for and returns a fresh icon each time. The
		// list therefore shows how many icons the item registers.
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
		// Damage 0 and 3, any pass, and both stack-based lookups must all return the one
		// registered icon.
		assertSame(icon, item.func_77617_a(3));
		assertSame(icon, item.func_77618_c(2, 1));
		assertSame(icon, item.getIcon(new ItemStack(item), 1));
		assertSame(icon, item.getIcon(new ItemStack(item), 2, null, null, 0));
	}
}
