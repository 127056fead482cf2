/*
 * Input node: fills its buffer from the facing neighbour and lets the wireless net take the stored
 * energy out. Energy arrives as IC2 EU injected into it, or as RF pulled from a provider each tick
 * or pushed in by one. RF becomes EU at 4 RF per EU, and each fill path caps the buffer at
 * MAX_STORAGE.
 */
package wlel.tile;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import ic2.api.energy.tile.IEnergySink;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityTransmitter extends TileEntityNode implements IEnergySink, IEnergyReceiver
{
	@Override
	public double getEnergy() {
		// All stored energy is on offer to the net, and sendEnergy takes the moved amount away.
		return this.storedEnergy;
	}

	@Override
	public void sendEnergy(double e) {
		this.storedEnergy -= e;
	}

	@Override
	public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
		return direction.ordinal() == this.func_145832_p();
	}

	@Override
	public double getDemandedEnergy()
	{
		return MAX_STORAGE - this.storedEnergy;
	}

	@Override
	public int getSinkTier() {
		return 4;
	}

	@Override
	public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage)
	{
		// Adds the whole packet and hands back the overflow; for example, 16000 stored plus 500
		// in, with MAX_STORAGE 16384, returns 116 and leaves 16384.
		storedEnergy += amount;
		double overflow = storedEnergy - MAX_STORAGE;
		if(overflow > 0) {
			storedEnergy = MAX_STORAGE;
			return overflow;
		}
		return 0;
	}
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		if(!this.canConnectEnergy(from)) {
			return 0;
		}
		
		// Negative requests give 0, so they can't drain the buffer.
		if(maxReceive < 0)
			return 0;
		
		// Same add-then-undo pattern as the receiver's extract: any excess above MAX_STORAGE is
		// removed, and the RF returned drops by that excess times 4.
		this.storedEnergy += (maxReceive / 4.0D);
		double cEnergy = this.storedEnergy;
		if(simulate)
			this.storedEnergy -= (maxReceive / 4.0D);
		
		if(cEnergy > MAX_STORAGE) {
			double diff = cEnergy - MAX_STORAGE;
			if(!simulate)
				this.storedEnergy -= diff;
			maxReceive = (int)(maxReceive - diff * 4.0D);
		}
		
		return maxReceive;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		if(!this.canConnectEnergy(from)) {
			return 0;
		}
		
		return (int) (this.storedEnergy * 4.0D);
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		if(!this.canConnectEnergy(from)) {
			return 0;
		}
		
		return (int) (MAX_STORAGE * 4.0D);
	}
	
	@Override
	protected void handleEnergy() {
		TileEntity te = this.getEnergyHandler();
		if(te == null)
			return;
		
		ForgeDirection opposite = ForgeDirection.getOrientation(ForgeDirection.OPPOSITES[this.func_145832_p()]);
		IEnergyProvider ep = (IEnergyProvider)te;
		
		if(!ep.canConnectEnergy(opposite))
			return;
		
		// Asks for the lesser of the free space in RF and what the provider holds; for example,
		// 100 EU free and 1000 RF held asks for 400 RF.
		int maxExtract = (int)Math.min((MAX_STORAGE - storedEnergy) * 4.0D, ep.getEnergyStored(opposite));
		int extracted = ep.extractEnergy(opposite, maxExtract, false);
		
		// Only what was actually extracted is added, as EU; 400 RF adds 100 EU.
		this.storedEnergy += (extracted / 4.0D);
	}
}
