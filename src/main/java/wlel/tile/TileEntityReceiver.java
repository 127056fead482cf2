/*
 * Output node: takes energy from the wireless net into its buffer and gives it out both as IC2 EU
 * and as RF. RF is pushed each tick into the facing neighbour or pulled by it, at 4 RF per EU.
 * Under IC2 Classic each offered packet is capped at maxEuPerPacket, and the number of packets per
 * tick comes from maxPackets.
 */
package wlel.tile;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import ic2.api.energy.tile.IMultiEnergySource;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import wlel.main.IC2Classic;
import wlel.main.WirelessElectricity;

public class TileEntityReceiver extends TileEntityNode implements IEnergyProvider, IMultiEnergySource
{
	private static boolean classic = IC2Classic.isIc2ClassicLoaded(); 
	
	@Override
	public double getEnergy() {
		// Free space is what the net may still send here; sendEnergy adds it to the buffer.
		return MAX_STORAGE - this.storedEnergy;
	}

	@Override
	public void sendEnergy(double e) {
		storedEnergy += e;
	}

	@Override
	public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
		return direction.ordinal() == this.func_145832_p();
	}

	@Override
	public double getOfferedEnergy() {
		// For example, 100 EU stored with maxEuPerPacket 32 offers 32 under Classic and 100
		// otherwise.
		if(classic)
			return Math.min(WirelessElectricity.maxEuPerPacket, storedEnergy);
		return storedEnergy;
	}

	@Override
	public void drawEnergy(double e) {
		storedEnergy -= e;
	}

	@Override
	public int getSourceTier() {
		return 1;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		if(!this.canConnectEnergy(from))
			return 0;
		
		// Takes maxExtract/4 EU first and undoes it for a simulation. If the buffer went below
		// zero, the shortfall is put back and removed from the RF returned. For example, with 10
		// EU stored and 100 RF asked, cStored is -15, so 40 RF is returned and the buffer ends at
		// 0.
		storedEnergy -= (maxExtract / 4.0D);
		double cStored = storedEnergy;
		
		if(simulate)
			storedEnergy += (maxExtract / 4.0D);
		
		if(cStored < 0) {
			double diff = -cStored;
			if(!simulate)
				storedEnergy += diff;
			maxExtract -= (int)(diff * 4);
		}
		
		return maxExtract;
	}
	
	@Override
	public int getEnergyStored(ForgeDirection from) {
		if(!this.canConnectEnergy(from)) {
			return 0;
		}
		
		// EU times 4, truncated, is reported as RF.
		return (int)(this.storedEnergy * 4);
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		if(!this.canConnectEnergy(from)) {
			return 0;
		}
		
		return ((int)MAX_STORAGE) * 4;
	}
	
	@Override
	protected void handleEnergy() {
		TileEntity te = this.getEnergyHandler();
		if(te == null) {
			return;
		}
		
		// The neighbour is asked about its side that faces back at this node.
		ForgeDirection opposite = ForgeDirection.getOrientation(ForgeDirection.OPPOSITES[this.func_145832_p()]);
		IEnergyReceiver ep = (IEnergyReceiver)te;
		
		if(!ep.canConnectEnergy(opposite)) {
			return;
		}
		
		// RF = EU * 4
		int extracted = ep.receiveEnergy(opposite,(int)(this.storedEnergy * 4), false);
		// Only what the neighbour accepted is removed, converted back to EU; for example, 250 RF
		// accepted removes 62.5 EU.
		this.storedEnergy -= (extracted / 4.0D);
	}

	@Override
	public boolean sendMultibleEnergyPackets() {
		// Lets IC2 draw several packets per tick, up to getMultibleEnergyPacketAmount.
		return true;
	}

	@Override
	public int getMultibleEnergyPacketAmount() {
		return WirelessElectricity.maxPackets;
	}

}
