// Stand-in for Forge's Configuration: integer settings by category, read from and written to a
// .cfg file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration
{
	private final File file;
	/** category, then name, then { value, comment } */
	private final Map<String, Map<String, String[]>> categories = new TreeMap<String, Map<String, String[]>>();
	private final Map<String, String> categoryComments = new TreeMap<String, String>();

	public Configuration(File file)
	{
		this.file = file;
	}

	private Map<String, String[]> category(String name)
	{
		if(!categories.containsKey(name))
			categories.put(name, new TreeMap<String, String[]>());
		return categories.get(name);
	}

	public void load()
	{
		if(!file.exists())
			return;
		String category = null;
		try
		{
			// Only lines under a category shaped as one type letter, a colon and name=value are
			// read, all kept as text; Forge's loader also reads lists, quoted names and nested
			// categories.
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				if(line.endsWith("{"))
					category = line.substring(0, line.length() - 1).trim();
				else if(category != null && line.indexOf(':') == 1 && line.contains("="))
					category(category).put(line.substring(2, line.indexOf('=')), new String[] { line.substring(line.indexOf('=') + 1), null });
			}
		}catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void setCategoryComment(String category, String comment)
	{
		category(category);
		categoryComments.put(category, comment);
	}

	/** The file's value clamped to min..max, else the default, which save then writes. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		String[] property = category(category).get(name);
		if(property == null)
			category(category).put(name, property = new String[] { String.valueOf(defaultValue), null });
		// The comment is kept as given, while Forge's Configuration appends the range and the
		// default to it.
		property[1] = comment;
		try
		{
			return Math.max(minValue, Math.min(maxValue, Integer.parseInt(property[0])));
		}catch(NumberFormatException e)
		{
			return defaultValue;
		}
	}

	public void save()
	{
		StringBuilder s = new StringBuilder("# Configuration file\n");
		for(Map.Entry<String, Map<String, String[]>> category : categories.entrySet())
		{
			s.append("\n").append(category.getKey()).append(" {\n");
			if(categoryComments.containsKey(category.getKey()))
				s.append("    # ").append(categoryComments.get(category.getKey())).append("\n");
			for(Map.Entry<String, String[]> property : category.getValue().entrySet())
			{
				if(property.getValue()[1] != null)
					s.append("    # ").append(property.getValue()[1]).append("\n");
				s.append("    I:").append(property.getKey()).append("=").append(property.getValue()[0]).append("\n");
			}
			s.append("}\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), s.toString().getBytes(StandardCharsets.UTF_8));
		}catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
