package unnamed;

import multime.MultiME;

/**
 * A class that allows tight access to a structure field of a specific type.
 */
public final class ByteField
{
    /**
     * The field's value.
     */
    public byte value;

    /**
     * The field's offset in the buffer it is read from or written to.
     */
    private final int offset;

    static
    {
        MultiME.classLoaded("ee");
    }

    /**
     * Builds and returns a new field of the one-byte type. 
     */
    public ByteField(int offset)
        throws ArrayIndexOutOfBoundsException
    {
        // The value defaults to 0.
        this(offset, (byte)0);
    }
    
    /**
     * Builds and returns a new field of the one-byte type,
     * with the given field value. 
     */
    public ByteField(int offset, byte value)
        throws ArrayIndexOutOfBoundsException
    {
        // Only negative offsets are rejected here. An offset past the buffer end fails only when
        // reading or writing.
        if (offset < 0)
        {
            throw new ArrayIndexOutOfBoundsException("offset cannot be negative");
        }

        this.offset = offset;
        this.value = value;
    }
    
    /**
     * Builds and returns a new field of the one-byte type,
     * reading its value from the given buffer. 
     */
    public ByteField(int offset, byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        this(offset);
        // The offset is checked and stored before the buffer is read.
        readFrom(data);
    }
    
    /**
     * Sets the field's value and writes it to the given buffer.
     */
    public final void setAndWrite(byte value, byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        // The new value is kept even if the write then throws.
        this.value = value;
        
        writeTo(data);
    }

    /**
     * Sets the field's value from the given buffer.
     */
    public final void readFrom(byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        // The byte is signed, so 0xFF reads as -1.
        value = data[offset];
    }

    /**
     * Writes the field's value to the given buffer.
     */
    public final void writeTo(byte[] data)
        throws ArrayIndexOutOfBoundsException
    {
        data[offset] = value;
    }

    public final String toString()
    {
        // Prints the signed value, from -128 to 127.
        return String.valueOf(value);
    }

    /**
     * Repeats the class's static initialization.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ee");
    }

    /**
     * No static state to release.
     */
    public static void staticSuperCleaningRoutine()
    { }
}
