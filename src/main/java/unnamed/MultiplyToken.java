package unnamed;

import multime.MultiME;

/**
 * A one-byte operator token: write stores 0x05 and getLength returns 1.
 */
public final class MultiplyToken
    extends OperatorToken
{
    static
    {
        MultiME.classLoaded("dx");
    }

    /* Builds an empty token; does nothing */
    public MultiplyToken() { }
    
    
    /**
     * Ignores both arguments; no bytes are read.
     */
    public MultiplyToken(byte[] targetData, int startIndex) { }

    
    /* Writes the token to the specified array, starting from startIndex */
    public final void write(byte[] targetData, int startIndex)
    {
        // Writes one byte only. The bytes after startIndex are left as they were.
        targetData[startIndex + 0] = (byte)0x05;
    }
    
    
    /**
     * Must stay equal to the number of bytes write stores, which is one.
     */
    public final int getLength()
    {
        return 1;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("dx");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
