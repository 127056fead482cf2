// Stand-in for the game's NBTTagCompound: named numbers, enough to save and load tile entities.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	/**
	 * Only numbers are held, unlike the game's compound, which also holds strings, lists and
	 * nested tags.
	 */
	private final Map<String, Number> tags = new HashMap<String, Number>();

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	public long func_74763_f(String key)
	{
		return tags.containsKey(key) ? tags.get(key).longValue() : 0L;
	}

	public void func_74772_a(String key, long value)
	{
		tags.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return tags.containsKey(key) ? tags.get(key).intValue() : 0;
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	public double func_74769_h(String key)
	{
		return tags.containsKey(key) ? tags.get(key).doubleValue() : 0D;
	}

	public void func_74780_a(String key, double value)
	{
		tags.put(key, value);
	}

	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		copy.tags.putAll(tags);
		return copy;
	}
}
