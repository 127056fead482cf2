// Stand-in for FML's ClientRegistry: keeps which renderer is bound to which tile entity class.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
	private static final Map<Class<?>, TileEntitySpecialRenderer> renderers = new HashMap<Class<?>, TileEntitySpecialRenderer>();

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		// Only stored; FML also gives it to the game's renderer dispatcher.
		renderers.put(tileEntityClass, renderer);
	}

	/** The renderer bound to this class or to its nearest superclass, as the game looks it up. */
	public static TileEntitySpecialRenderer getRenderer(Class<?> tileEntityClass)
	{
		for(Class<?> c = tileEntityClass; c != null; c = c.getSuperclass())
		{
			if(renderers.containsKey(c))
				return renderers.get(c);
		}
		return null;
	}
}
