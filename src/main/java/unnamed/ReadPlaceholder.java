package unnamed;

import multime.MultiME;

/**
 * Holds no state and only reports its loading to MultiME.
 */
public final class ReadPlaceholder
{
    static
    {
        MultiME.classLoaded("ez");
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ez");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
