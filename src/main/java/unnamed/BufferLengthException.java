package unnamed;

import multime.MultiME;

/**
* this exception is thrown if a buffer that is meant to have output
* copied into it turns out to be too short, or if we've been given 
* insufficient input. In general this exception will get thrown rather than
* an ArrayOutOfBounds exception.
*/
public final class BufferLengthException extends CryptoRuntimeException
{

    /**
     * CfbBlockCipher throws this before writing any byte, so the output buffer and the chaining
     * state stay unchanged.
     */
    static 
    {
        MultiME.classLoaded("tk");
    }
    
    /**
     * base constructor.
     */
    public BufferLengthException()
    {
        super();
    }

    /**
     * create an exception with a message.
     *
     * @param msg the message to be carried with the exception.
     */
    public BufferLengthException(String msg)
    {
        super(msg);
    }

    /**
     * Repeats the static initializer's call.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tk");
    }


    public static void staticSuperCleaningRoutine()
    {}


}
