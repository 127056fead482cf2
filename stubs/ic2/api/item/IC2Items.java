// Stand-in for IC2's item lookup: the IC2 items that this mod's recipes ask for, made once as IC2
// would register them; any other name has none.
package ic2.api.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class IC2Items
{
	private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

	static
	{
		for(String name : new String[] { "frequencyTransmitter", "coil", "glassFiberCableItem", "electronicCircuit" })
			items.put(name, new ItemStack(new Item().func_77655_b(name)));
	}

	public static ItemStack getItem(String name)
	{
		return items.get(name);
	}
}
