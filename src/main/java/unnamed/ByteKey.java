/*
 * Wraps a byte array as a key whose equality compares contents through ArrayUtil.arraysEqual. The
 * array is stored as given. equals casts its argument, so passing any other type throws
 * ClassCastException.
 */
package unnamed;

import multime.MultiME;

public final class ByteKey
{
    public byte bytes[];

    public final boolean equals(Object obj)
    {
        ByteKey bytekey = (ByteKey)obj;
        return ArrayUtil.arraysEqual(bytes, bytekey.bytes);
    }

    public ByteKey(byte data[])
    {
        bytes = data;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("f");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("f");
    }
}
