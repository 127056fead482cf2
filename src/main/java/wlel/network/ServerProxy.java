/*
 * Server proxy: in postInit it drops the vertex arrays NodeBuffer loaded, since the server never
 * draws them.
 */
package wlel.network;

import wlel.render.NodeBuffer;

public class ServerProxy extends CommonProxy
{
	@Override
	public void registerRenderInformation() {
		NodeBuffer.cleanUpServer();
	} 
}
