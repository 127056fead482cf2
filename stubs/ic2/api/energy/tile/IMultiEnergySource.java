// Stand-in for IC2's IMultiEnergySource: a source that sends several packets a tick.
package ic2.api.energy.tile;

public interface IMultiEnergySource extends IEnergySource
{
	boolean sendMultibleEnergyPackets();
	int getMultibleEnergyPacketAmount();
}
