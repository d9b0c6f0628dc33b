package unnamed;

import multime.MultiME;

/**
 * Dispatcher subclass whose constructor ignores the handler table it is given.
 */
public final class StreamDispatcher extends Dispatcher
{
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ev");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public StreamDispatcher(HandlerTable table)
    {
    }

    static 
    {
        MultiME.classLoaded("ev");
    }
}
