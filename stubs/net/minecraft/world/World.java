// Stand-in for the game's World: blocks, metadata and tile entities by position, and a tick that
// updates the tile entities in the order placed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess
{
	private static final Block AIR = new Block(Material.field_151579_a)
	{
		@Override
		public boolean func_149662_c() { return false; }
	};

	public final boolean field_72995_K;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tileEntities = new LinkedHashMap<List<Integer>, TileEntity>();

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block b = blocks.get(Arrays.asList(x, y, z));
		return b == null ? AIR : b;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = metadata.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		// The flags are ignored here and nothing is notified or re-rendered.
		metadata.put(Arrays.asList(x, y, z), meta);
		return true;
	}

	public void setBlock(int x, int y, int z, Block block, int meta)
	{
		setBlockToAir(x, y, z);
		blocks.put(Arrays.asList(x, y, z), block);
		metadata.put(Arrays.asList(x, y, z), meta);
		// Unlike the game's World, no onBlockAdded or breakBlock hook runs and no neighbour is
		// updated; only a BlockContainer gets its new tile entity.
		if(block instanceof BlockContainer)
			setTileEntity(x, y, z, ((BlockContainer)block).func_149915_a(this, meta));
	}

	public void setTileEntity(int x, int y, int z, TileEntity te)
	{
		te.field_145850_b = this;
		te.field_145851_c = x;
		te.field_145848_d = y;
		te.field_145849_e = z;
		tileEntities.put(Arrays.asList(x, y, z), te);
	}

	public void setBlockToAir(int x, int y, int z)
	{
		blocks.remove(Arrays.asList(x, y, z));
		metadata.remove(Arrays.asList(x, y, z));
		TileEntity te = tileEntities.remove(Arrays.asList(x, y, z));
		if(te != null)
			te.func_145843_s();
	}

	public void updateEntities()
	{
		for(TileEntity te : new ArrayList<TileEntity>(tileEntities.values()))
			te.func_145845_h();
	}
}
