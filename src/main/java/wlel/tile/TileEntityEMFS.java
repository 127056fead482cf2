package wlel.tile;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Owns a WNet identified by a random long, kept in NBT key "a" across reloads.
 */
public class TileEntityEMFS extends TileEntity
{
	public WNet wnet = null;
	private static Random r = new Random();
	private boolean isFirstTick = true;
	
	public void func_145845_h() {
		// Network state exists only on the server.
		if(this.field_145850_b.field_72995_K)
			return;
		
		if(this.isFirstTick) {
			this.isFirstTick = false;
			
			// Only when NBT gave no ID does a fresh network get a random one.
			if(this.wnet == null) {
				this.setID(r.nextLong());
			}
		}
		
		this.wnet.update();
	}
	
	public long getID() {
		return this.wnet.getID();
	}
	
	public void setID(long id) {
		// The net this stabilizer held goes, as when it is broken.
		if(this.wnet != null)
			this.wnet.destroy();
		this.wnet = new WNet(this, id);
	}
	
	@Override
	public void func_145843_s() {
		super.func_145843_s();
    	
        if(this.field_145850_b.field_72995_K || this.wnet == null)
            return;
        
        // Destroying the net on invalidate means nodes lose it even on chunk unload; they retry
        // every 20 ticks.
        this.wnet.destroy();
        this.wnet = null;
        this.isFirstTick = true;
    }
	
	@Override
	public void func_145839_a(NBTTagCompound c) {
		super.func_145839_a(c);
		if(c.func_74764_b("a")) {
			this.wnet = new WNet(this, c.func_74763_f("a"));
		}		
	}
	
	@Override
	public void func_145841_b(NBTTagCompound c) {
		super.func_145841_b(c);
		// Saved before the first tick with no ID loaded, it gets a fresh one when loaded.
		if(this.wnet != null)
			c.func_74772_a("a", this.wnet.getID());
	}
}
