/*
 * Exception with no constructors of its own, whose loading is reported to MultiME.
 */
package unnamed;

import multime.MultiME;

/**
* Exception without a message.
*/
public final class BareException extends Exception
{

    static
    {
        MultiME.classLoaded("te");
    }

    /**
     * Repeats the static initializer's report.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("te");  
    }
    

    public static void staticSuperCleaningRoutine()
    {}

}
