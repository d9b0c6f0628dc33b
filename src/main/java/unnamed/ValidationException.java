package unnamed;

import multime.MultiME;

/**
 * HelpException subtype used for validation failures.
 */
public final class ValidationException extends HelpException
{
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    public ValidationException()
    {
    }

    public ValidationException(String s)
    {
        super(s);
    }

    static 
    {
        MultiME.classLoaded("fb");
    }
}
