/*
 * A cursor with no elements. hasNext always returns false, and next prints the trace of a new
 * exception and returns null instead of throwing. The collection given to the constructor is
 * ignored.
 */
package unnamed;

import multime.MultiME;

public final class EmptyIterator
    implements Cursor
{
    public final boolean hasNext()
    {
        return false;
    }

    public final Object next()
    {
        (new Exception("NoSuchElementException")).printStackTrace();
        return null;
    }

    public EmptyIterator(ObjectCollection source)
    {
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("et");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("et");
    }
}
