/*
 * On each world unload where field_72995_K is false, calls WNet.clearNets to reset WNet's network
 * state.
 */
package wlel.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.world.WorldEvent;

import wlel.tile.WNet;

public class WorldUnloadEventHandler {
	
	@SubscribeEvent
	public void onUnload(WorldEvent.Unload e)
	{
		if(!e.world.field_72995_K)
		{
			WNet.clearNets();
		}
	}

}
