package wlel.tile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**WNet is a net of wireless energy.
 * Every Transmitter or Receiver that connect to WNet is NODE.
 * Controller distributing energy to NODE's in range of 32m.
 */
public class WNet
{
	private ArrayList<TileEntityTransmitter> transmitters = new ArrayList();
	private ArrayList<TileEntityReceiver> receivers = new ArrayList();
	
	/**WNet identificator.*/
	private final long id;
	/**Power Controller ref*/
	private TileEntityEMFS emfs;
	
	public WNet(TileEntityEMFS emfs, long id)
	{
		this.emfs=emfs;
		this.id = id;
		// Only one net per id is kept; an older net with this id is destroyed and its nodes are
		// notified.
		if (wnets.containsKey(id))
		{
			WNet wnet = wnets.get(id);
			wnet.destroy(); //destroy if exist
		}
		wnets.put(id, this);
	}
	
	/**Returning id.*/
	public long getID()
	{
		return id;
	}

	/**Add TileEntity node.
	 * Range of nets is 32m.*/
	public boolean addNode(TileEntityNode te) 
	{
		// func_145835_a gives a squared distance, so its square root is compared with the 32 m
		// range.
		double dist = Math.sqrt(te.func_145835_a(emfs.field_145851_c, emfs.field_145848_d, emfs.field_145849_e));
		if (dist > 32) return false;
		// A node already in the net is not added again, so update counts each node once.
		if (te instanceof TileEntityTransmitter && !transmitters.contains(te))
		transmitters.add((TileEntityTransmitter)te);
			else if (te instanceof TileEntityReceiver && !receivers.contains(te)) receivers.add((TileEntityReceiver)te);
		return true;
	}
	
	/**Remove TileEntity node from WNet.*/
	public void removeNode(TileEntityNode te)
	{
		if (te instanceof TileEntityTransmitter)
		transmitters.remove(te);
			else receivers.remove(te);
	}
	
	public void update()
	{
		double requestedEnergy = 0;
		for (TileEntityReceiver rec : this.receivers)
		{
			requestedEnergy += rec.getEnergy();
		}
		double avaliableEnergy = 0;
		for (TileEntityTransmitter trans : this.transmitters)
		{
			avaliableEnergy += trans.getEnergy();
		}
		// Skipping when either side is zero also keeps the two divisions below from dividing by
		// zero.
		if (avaliableEnergy == 0 || requestedEnergy == 0) return;
		
		// Fraction of each transmitter's energy to send, capped at 1. Example: 50 requested of 200
		// available gives 0.25, so every transmitter gives a quarter of its energy.
		double exratio = requestedEnergy / avaliableEnergy;
		if (exratio > 1) exratio = 1;
		
		// Fraction of each receiver's request to fill, capped at 1. Example: 200 available for 400
		// requested gives 0.5, so each receiver gets half of what it asked for.
		double putratio = avaliableEnergy / requestedEnergy;
		if (putratio > 1) putratio = 1;
		
		for (TileEntityTransmitter trans : this.transmitters)
		{
			trans.sendEnergy(exratio*trans.getEnergy());
		}
		for (TileEntityReceiver rec : this.receivers)
		{
			rec.sendEnergy(putratio*rec.getEnergy());
		}
	}
	
	/**Destroy WNet. Notice nodes about it.*/
	public void destroy()
	{
		for (TileEntityNode te : transmitters) { te.wnetDestroyed(); }
		for (TileEntityNode te : receivers) { te.wnetDestroyed(); }
		while (wnets.containsKey(id))
		{
			wnets.remove(id);
		}
	}
	
	/**Wireless nets container. Static.*/
	private static Map<Long, WNet> wnets = new HashMap();
	/**Finding and return net. Static.*/
	public static WNet getNet(long id)
	{
		return wnets.get(id);
	}
	/**Finding net. Static.*/
	public static boolean netExists(long id)
	{
		return wnets.containsKey(id);
	}	
	/**Clear wireless nets container.*/
	public static void clearNets()
	{
		wnets.clear();
	}
}
