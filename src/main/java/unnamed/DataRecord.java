/*
 * Holds two ints and a block of bytes as the content of a CharRange, and getData casts that
 * content back to a byte array. Plc builds one such record per entry.
 */
package unnamed;

import multime.MultiME;

public final class DataRecord extends CharRange
{
    public final byte[] getData()
    {
        return (byte[])content;
    }

    public DataRecord(int i, int j, byte data[])
    {
        super(i, j, data);
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fn");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        MultiME.classLoaded("fn");
    }
}
