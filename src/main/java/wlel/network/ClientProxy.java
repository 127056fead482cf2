/*
 * Client side of the proxy: binds TileEntityNodeRenderer to TileEntityNode and needs no
 * render-information step.
 */
package wlel.network;

import cpw.mods.fml.client.registry.ClientRegistry;

import wlel.render.TileEntityNodeRenderer;
import wlel.tile.TileEntityNode;

public class ClientProxy extends CommonProxy
{

	@Override
	public void registerTileEntityRenderers() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityNode.class, new TileEntityNodeRenderer());
	}
	
	@Override
	public void registerRenderInformation() {
	}

}
