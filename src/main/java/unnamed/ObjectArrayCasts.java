package unnamed;

import multime.MultiME;

/**
 * Each method copies an Object[] element by element into a new array of the target type.
 */
public final class ObjectArrayCasts
{
    static
    {
        MultiME.classLoaded("t");
    }
    
    /**
     * Throws ClassCastException at the first element of another type. Null elements pass through
     * as null. A zero-length input gives a zero-length result.
     */
    public static final Block64[] castToBlock64Array(Object[] newest)
    {
        Block64[] oldest = new Block64[newest.length];
        for (int i = 0; i < newest.length; ++i)
        {
            oldest[i] = (Block64) newest[i];
        }
        return oldest;
    }
    
    public static final InputStream2[] castToInputStream2Array(Object[] newest)
    {
        InputStream2[] oldest = new InputStream2[newest.length];
        for (int i = 0; i < newest.length; ++i)
        {
            oldest[i] = (InputStream2) newest[i];
        }
        return oldest;
    }
    
    public static final ByteSource2[] castToByteSource2Array(Object[] newest)
    {
        ByteSource2[] oldest = new ByteSource2[newest.length];
        for (int i = 0; i < newest.length; ++i)
        {
            oldest[i] = (ByteSource2) newest[i];
        }
        return oldest;
    }
    
    
    public static final TextRange[] castToTextRangeArray(Object[] newest)
    {
        TextRange[] oldest = new TextRange[newest.length];
        for (int i = 0; i < newest.length; ++i)
        {
            oldest[i] = (TextRange) newest[i];
        }
        return oldest;
    }



    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("t");
    }


    public static void staticSuperCleaningRoutine()
    {
    }
}
