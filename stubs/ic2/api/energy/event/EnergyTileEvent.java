// Stand-in for IC2's energy tile event: a tile joining or leaving IC2's energy net.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileEvent extends Event
{
	public final IEnergyTile energyTile;

	public EnergyTileEvent(IEnergyTile energyTile)
	{
		this.energyTile = energyTile;
	}
}
