package unnamed;

import multime.MultiME;

/**
* Exception with an optional message.
*/
public final class DetailedException extends Exception
{
    static 
    {
        MultiME.classLoaded("tm");
        
    }
    
    /**
     * create an exception without a message
     */
    public DetailedException()
    {
    	// The message is null in this case.
    	super();
    }
    /**
     * create an exception with a message
     *
     * @param message the message to be carried with the exception.
     */
    public DetailedException(String message)
    {
        super(message);
    }
    
    /**
     * Repeats the static initializer's call; no static state to clear.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tm");
    }


    public static void staticSuperCleaningRoutine()
    {
    }

}
