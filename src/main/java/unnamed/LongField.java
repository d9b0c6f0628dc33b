package unnamed;

import multime.MultiME;

/**
 * A class that allows tight access to a structure field of a specific type.
 */
public final class LongField
{
    /**
     * The field's value.
     */
    public long value;

    /**
     * The field's offset in the buffer it is read from.
     */
    private final int offset;

    static
    {
        MultiME.classLoaded("ea");
    }
    
    /**
     * Builds and returns a new field of the long type. 
     */
    public LongField(int offset)
        throws ArrayIndexOutOfBoundsException
    {
        // Only negative offsets are rejected here. An offset past the buffer end fails later, in
        // readFrom.
        if (offset < 0)
        {
            throw new ArrayIndexOutOfBoundsException("Illegal offset: " + offset);
        }

        this.offset = offset;
    }
    
    /**
     * Builds and returns a new field of the long type,
     * reading its value from the given buffer. 
     */
    public LongField(int offset, byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        this(offset);
        // The offset is checked and stored before the buffer is read.
        readFrom(data);
    }

    /**
     * Sets the field's value from the given buffer.
     */
    public final void readFrom(byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        // The offset is final, so every call rereads the same position and overwrites value.
        value = ByteReader.readLong(data, offset);
    }

    public final String toString()
    {
        return String.valueOf(value);
    }

    /**
     * Repeats the class's static initialization.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ea");
    }

    /**
     * No static state to release.
     */
    public static void staticSuperCleaningRoutine()
    { }
}
