package unnamed;

import multime.MultiME;

/**
 * HelpException subtype used for storage failures.
 */
public final class StorageException extends HelpException
{
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public StorageException()
    {
    }

    public StorageException(String s)
    {
        super(s);
    }

    static 
    {
        MultiME.classLoaded("fd");
    }
}
