package unnamed;

import multime.MultiME;

/**
 * The property set is not of the type asked for (such as the summary information).
 */
public final class UnexpectedPropertySetTypeException extends PropertySetException
{
    public static void staticClinitSuperClone()
    {
        // Repeats the static block's call.
        MultiME.classLoaded("fd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    /**
     * Has no message, unlike the String constructor.
     */
    public UnexpectedPropertySetTypeException()
    {
    }

    public UnexpectedPropertySetTypeException(String s)
    {
        super(s);
    }

    static 
    {
        MultiME.classLoaded("fd");
    }
}
