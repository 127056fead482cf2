// Stand-in for IC2's IEnergyTile.
package ic2.api.energy.tile;

public interface IEnergyTile { }
