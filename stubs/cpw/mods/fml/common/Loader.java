// Stand-in for FML's Loader: loads one @Mod class for a side, as FML does, and answers which
// mods are present.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Loader
{
	private static Set<String> mods = new HashSet<String>();

	public static boolean isModLoaded(String modid)
	{
		return mods.contains(modid);
	}

	/** Sets the @Mod.Instance and @SidedProxy fields, then calls preInit, init and postInit. */
	public static Object load(Class<?> modClass, Side side, File configDir, String... otherMods) throws Exception
	{
		// Unlike FML, the mod being loaded is not in the set, so its own id reads as not loaded.
		mods = new HashSet<String>(Arrays.asList(otherMods));
		Object mod = modClass.newInstance();
		for(Field f : modClass.getFields())
		{
			if(f.isAnnotationPresent(Mod.Instance.class))
				f.set(mod, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy != null)
				f.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		File config = new File(configDir, modClass.getAnnotation(Mod.class).modid() + ".cfg");
		Object[] events = { new FMLPreInitializationEvent(config), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for(Object event : events)
		{
			for(Method m : modClass.getMethods())
			{
				if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
					m.invoke(mod, event);
			}
		}
		return mod;
	}
}
