// Stand-in for FML's EventBus: register finds the @SubscribeEvent methods, post calls those whose
// parameter takes the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
		{
			if(m.isAnnotationPresent(SubscribeEvent.class))
			{
				targets.add(target);
				methods.add(m);
			}
		}
	}

	public boolean post(Event event)
	{
		for(int i = 0; i < methods.size(); i++)
		{
			if(methods.get(i).getParameterTypes()[0].isInstance(event))
			{
				try
				{
					methods.get(i).invoke(targets.get(i), event);
				}catch(Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		// Always false; FML returns whether it was canceled.
		return false;
	}
}
