/* Stand-in for Forge's event bus: an event goes to each registered object's matching @SubscribeEvent methods. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target)
    {
        listeners.add(target);
    }

    public void post(Object event)
    {
        for (Object listener : listeners)
            invokeAll(listener, SubscribeEvent.class, event);
    }

    /** Calls each of the target's methods marked with the annotation whose one parameter takes the event. */
    public static void invokeAll(Object target, Class<? extends java.lang.annotation.Annotation> mark, Object event)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(mark) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    method.invoke(target, event);
                }
                catch (InvocationTargetException e)
                {
                    throw new RuntimeException(e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
