package unnamed;

import multime.MultiME;

/**
 * This class represents a record consisting of a single tag byte.
 */
public final class ElementTagB extends BaseRecord
{
    public ElementTagB()
    {
    }
    
    /**
     * Nothing is read, because the record holds only its tag byte.
     */
    public ElementTagB(byte[] data, int offset)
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
        
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pr");
    }
}
