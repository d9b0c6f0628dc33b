/*
 * Signals that a stream is not a property set. The no-argument constructor carries no message, and
 * the other passes its message to PropertySetException.
 */
package unnamed;

import multime.MultiME;

/**
 * The stream is not a property set.
 */
public final class NoPropertySetStreamException extends PropertySetException
{
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public NoPropertySetStreamException()
    {
    }

    public NoPropertySetStreamException(String s)
    {
        super(s);
    }

    static 
    {
        MultiME.classLoaded("fb");
    }
}
