package src.worldhandler.reflection;

public class WorldHandlerReflection {

    /** The value of the named static field of that class, or null where there is none. */
    public static Object getField(String name, Class type)
    {
        try
        {
            return type.getField(name).get(null);
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
