package unnamed;

import multime.MultiME;

/**
 * The formula token ptgSub (id 4), the - operator: a single id byte.
 */
public final class SubtractToken extends OperatorToken
{
    /**
     * Needs no state, because the tag byte is the whole token.
     */
    public SubtractToken()
    {
    }
    
    /**
     * Nothing is read, because the token holds only its tag byte.
     */
    public SubtractToken(byte[] data, int offset)
    {
    }
    
    /**
     * Writes only the tag 4; getLength must stay 1 to match.
     */
    public final void writeTag(byte[] data, int offset)
    {
        data[offset + 0] = 4;
    }
    
    public final int getLength()
    {
        return 1;
    }
    
    static { MultiME.classLoaded("pr"); }
        
    /**
     * Nothing is cleared, because the class holds no static fields.
     */
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pr");
    }
}
