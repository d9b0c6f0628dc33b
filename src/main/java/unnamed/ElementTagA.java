package unnamed;

import multime.MultiME;

/**
 * This class represents a record consisting of a single tag byte.
 */
public final class ElementTagA extends BaseRecord
{
    public ElementTagA()
    {
    }
    
    /**
     * Nothing is read, because the record holds only its tag byte.
     */
    public ElementTagA(byte[] data, int offset)
    {
    }
    
    /**
     * Writes only the tag 14; getLength must stay 1 to match.
     */
    public final void writeTag(byte[] data, int offset)
    {
        data[offset + 0] = 14;
    }
    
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
