package unnamed;

import multime.MultiME;

/**
 * The formula token ptgNe (id 14), the <> operator: a single id byte.
 */
public final class NotEqualToken extends OperatorToken
{
    /**
     * Holds no state, so every instance writes the same single byte.
     */
    public NotEqualToken()
    {
    }
    
    /**
     * Nothing is read, because the token holds only its tag byte.
     */
    public NotEqualToken(byte[] data, int offset)
    {
    }
    
    /**
     * Writes only the tag 14; getLength must stay 1 to match.
     */
    public final void writeTag(byte[] data, int offset)
    {
        data[offset + 0] = 14;
    }
    
    /**
     * Must match writeTag, which stores one byte.
     */
    public final int getLength()
    {
        return 1;
    }
    
    static { MultiME.classLoaded("pq"); }
        
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pq");
    }
}
