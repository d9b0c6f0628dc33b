package unnamed;

import multime.MultiME;

/**
* Exception carrying a message.
*/

public final class MessageException extends Exception
{
    static 
    {
        MultiME.classLoaded("ti");
    }
    
    /**
     * create an exception with only the message
     *
     * @param message the message to be carried with the exception.
     */
    public MessageException(String message)
    {
        super(message);
    }
    
    /**
     * Repeats the static initializer's call. The message is fixed at construction and there is no
     * static state to clear.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ti");
    }
    

    public static void staticSuperCleaningRoutine()
    {
    }

}
