/*
 * Default proxy whose two hooks do nothing; ClientProxy and ServerProxy override them.
 */
package wlel.network;

public class CommonProxy
{
	public void registerTileEntityRenderers() { }
	public void registerRenderInformation() { }
}
