// Stand-in for IC2's IEnergySink: a tile that takes EU from IC2's energy net.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySink extends IEnergyTile
{
	boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction);
	double getDemandedEnergy();
	int getSinkTier();
	/** Returns the EU that was not taken. */
	double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
