// Stand-in for Forge's shaped ore recipe: builds the grid from the pattern rows and the key, an
// ore name standing for the ore dictionary's list under it.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	/** Row by row; null where the pattern has a space. */
	public final Object[] input;
	public final int width;
	public final int height;

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		output = result;
		List<String> rows = new ArrayList<String>();
		int i = 0;
		// Unlike Forge, rows passed as a String[] or after a mirror flag are not read.
		while(recipe[i] instanceof String)
			rows.add((String)recipe[i++]);
		Map<Character, Object> key = new HashMap<Character, Object>();
		for(; i < recipe.length; i += 2)
		{
			Object in = recipe[i + 1];
			if(in instanceof String)
				in = OreDictionary.getOres((String)in);
			else if(in instanceof ItemStack)
				in = ((ItemStack)in).func_77946_l();
			else if(in instanceof Item)
				in = new ItemStack((Item)in);
			else if(in instanceof Block)
				in = new ItemStack((Block)in, 1);
			else
				throw new RuntimeException("Invalid shaped ore recipe: " + recipe[i] + " is " + in);
			key.put((Character)recipe[i], in);
		}
		height = rows.size();
		width = rows.get(0).length();
		input = new Object[width * height];
		for(int y = 0; y < height; y++)
		{
			for(int x = 0; x < width; x++)
				input[y * width + x] = key.get(rows.get(y).charAt(x));
		}
	}

	public ItemStack func_77571_b()
	{
		return output;
	}
}
