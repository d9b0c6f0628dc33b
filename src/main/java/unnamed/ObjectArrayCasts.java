/*
 * Converts Object arrays into arrays of four specific element types by casting each element into a
 * new array of the same length. A cast throws ClassCastException on an element of any other type,
 * and null elements stay null. The source array is not changed.
 */
package unnamed;

import multime.MultiME;

public final class ObjectArrayCasts
{
    static
    {
        MultiME.classLoaded("t");
    }
    
    public static final Block64[] castToBlock64Array(Object[] objects)
    {
        // An empty input gives an empty array, and a null input throws NullPointerException at
        // objects.length.
        Block64[] result = new Block64[objects.length];
        for (int i = 0; i < objects.length; ++i)
        {
            result[i] = (Block64) objects[i];
        }
        return result;
    }
    
    public static final RawBlock[] castToRawBlockArray(Object[] objects)
    {
        RawBlock[] result = new RawBlock[objects.length];
        for (int i = 0; i < objects.length; ++i)
        {
            result[i] = (RawBlock) objects[i];
        }
        return result;
    }
    
    public static final DataBlock[] castToDataBlockArray(Object[] objects)
    {
        DataBlock[] result = new DataBlock[objects.length];
        for (int i = 0; i < objects.length; ++i)
        {
            result[i] = (DataBlock) objects[i];
        }
        return result;
    }
    
    
    public static final TextRange[] castToTextRangeArray(Object[] objects)
    {
        TextRange[] result = new TextRange[objects.length];
        for (int i = 0; i < objects.length; ++i)
        {
            result[i] = (TextRange) objects[i];
        }
        return result;
    }



    public static void staticClinitSuperClone()
    {
        // Repeats the static initializer's report to MultiME.
        MultiME.classLoaded("t");
    }


    public static void staticSuperCleaningRoutine()
    {
    }
}
