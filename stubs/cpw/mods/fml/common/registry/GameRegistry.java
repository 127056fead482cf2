// Stand-in for FML's GameRegistry: keeps what the mod registers so it can be read.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static final Map<String, Block> blocks = new HashMap<String, Block>();
	public static final Map<String, Item> items = new HashMap<String, Item>();
	public static final Map<Class<?>, String> tileEntities = new HashMap<Class<?>, String>();
	public static final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name)
	{
		try
		{
			registerItem(itemclass.getConstructor(Block.class).newInstance(block), name);
		}catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		// Unlike FML, which puts the block into the game's registry under the active mod's id,
		// this stub only files it in a map by the bare name.
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		tileEntities.put(tileEntityClass, id);
	}

	public static void addRecipe(IRecipe recipe)
	{
		recipes.add(recipe);
	}
}
