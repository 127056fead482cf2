/*
 * Shared base for transmitter and receiver nodes: each joins a wireless net (WNet) by ID and faces
 * one side given by its metadata. On the server, each tick it moves energy through the neighbour
 * on that side. An ID set while its net is not loaded is kept and retried every 20 ticks; it is
 * dropped when the net refuses the node. The node joins the IC2 energy network on its first tick
 * and leaves on invalidate. Stored energy and the net ID are kept in NBT.
 */
package wlel.tile;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

import wlel.main.WirelessElectricity;

public abstract class TileEntityNode extends TileEntity implements IEnergyTile
{
	/**
	 * This is read once, when the class is initialized, so it is the per-node EU buffer size for
	 * the whole run.
	 */
	protected static final double MAX_STORAGE = WirelessElectricity.maxEupt;
	
	protected double storedEnergy = 0;
	/**
	 * Counts server ticks since load or the last invalidate; 0 triggers the IC2 load event.
	 */
	protected long tick = 0L;
	
	/**
	 * wNetID outlives an unloaded net. hasWNetID says whether the ID is retried and saved, and
	 * wnet is the live net or null.
	 */
	private long wNetID = -1;
	private boolean hasWNetID = false;
	private WNet wnet = null;
	
	/**
	 * getEnergy is what the net may move for this node, and sendEnergy applies a transfer; the
	 * subclasses give them opposite signs.
	 */
	public abstract double getEnergy();
	public abstract void sendEnergy(double e);

	/**
	 * Leaves the old net only when the ID differs, then looks the new one up and tells the player,
	 * if any, about a missing or refusing net. A missing net keeps hasWNetID true, so the tick
	 * retries it; a refused one clears it.
	 */
	public void setWNet(long id, EntityPlayer player) {
		if(wnet != null &&wnet.getID() != id) {
			wnet.removeNode(this);
		}
		
		wNetID = id;
		hasWNetID = true;
		wnet = WNet.getNet(wNetID);
		
		if(wnet != null) {
			if(!wnet.addNode(this)) {
				hasWNetID = false;
				if(player != null)
					player.func_145747_a(new ChatComponentText("This node is too far from its Electromagnetic Field Stabilizer!"));
			}
		}
		else {
			if(player != null) {
				player.func_145747_a(new ChatComponentText("Electromagnetic Field Stabilizer no longer exists/is not loaded!"));
			}
		}
	}
	
    @Override
    public void func_145845_h() {
    	if(this.field_145850_b.field_72995_K) {
    		return;
    	}
    	
    	// invalidate resets tick to 0, so a reloaded node posts the load event again on its next
    	// first tick.
    	if(this.tick == 0L) {
    		MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
    	}
    	
    	// At ticks 0, 20, 40 and so on, this retries a net that was not loaded when the ID was
    	// set.
    	if((this.tick % 20L) == 0L) {
    		if(this.hasWNetID && this.wnet == null) {
    			this.wnet = WNet.getNet(this.wNetID);
    			if(this.wnet != null) {
    				if(!this.wnet.addNode(this)) {
    					this.hasWNetID = false;
    				}
    			}
    		}
    	}
    	
    	this.handleEnergy();
    	
    	this.tick++;
    }
    
    /**
     * Drops only the live reference; the ID and hasWNetID stay, so the tick can rejoin a net with
     * the same ID.
     */
    public void wnetDestroyed() {
    	this.wnet = null;
    }
    
    /**
     * Unlike wnetDestroyed, this also forgets the ID, so it is neither retried nor saved.
     */
    public void forgetWNet() {
    	if(this.wnet != null) {
    		this.wnet.removeNode(this);
    	}
    	this.hasWNetID = false;
    	this.wnet = null;
    }
    
    @Override
    public void func_145843_s() {
        super.func_145843_s();
        
        if(this.field_145850_b.field_72995_K) {
            return;
        }
        
        // This pairs with the load event from the first tick so IC2 stops routing energy here.
        MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
        
        this.tick = 0L;
        
        if(this.wnet != null) {
        	this.wnet.removeNode(this);
        }
    }
    
    @Override
   	public void func_145839_a(NBTTagCompound c) {
   		super.func_145839_a(c);
   		// The ID goes through setWNet with no player; if the net is not loaded yet, the tick
   		// retries it.
   		if(c.func_74764_b("wn")) {
   			setWNet(c.func_74763_f("wn"), null);
   		}
   		if(c.func_74764_b("se")) {
   			this.storedEnergy = c.func_74769_h("se");
   		}
   	}
    
    /**
     * Only the facing side connects: metadata as a ForgeDirection ordinal, where 0 is down, 1 up,
     * 2 north, 3 south, 4 west and 5 east.
     */
    public boolean canConnectEnergy(ForgeDirection from) {
    	return from.ordinal() == this.func_145832_p();
    }
    
    protected abstract void handleEnergy();
    
    /**
     * Returns the tile one block away on the facing side, but only if it can supply RF to a
     * transmitter or take RF from a receiver; otherwise null. Metadata outside 0 to 5 also gives
     * null. The subclasses' casts rely on this check.
     */
    protected TileEntity getEnergyHandler() {
		TileEntity te = null;
		
		switch(this.func_145832_p()) {
		case 0:
			te = field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d-1, this.field_145849_e);
			break;
		case 1:
			te = field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d+1, this.field_145849_e);
			break;
		case 2:
			te = field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e-1);
			break;
		case 3:
			te = field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e+1);
			break;
		case 4:
			te = field_145850_b.func_147438_o(this.field_145851_c-1, this.field_145848_d, this.field_145849_e);
			break;
		case 5:
			te = field_145850_b.func_147438_o(this.field_145851_c+1, this.field_145848_d, this.field_145849_e);
			break;
		}
		
		if(this instanceof TileEntityTransmitter) {
			if(te instanceof IEnergyProvider)
				return te;
		}
		
		if(this instanceof TileEntityReceiver) {
			if(te instanceof IEnergyReceiver)
				return te;
		}
		
		return null;
    }
    
    @Override
   	public void func_145841_b(NBTTagCompound c) {
   		super.func_145841_b(c);
   		
   		// With no ID, nothing is written, so a reload leaves the node unlinked.
   		if(hasWNetID)
   			c.func_74772_a("wn", wNetID);
   		
    	c.func_74780_a("se", storedEnergy);
   	}
}
