package unnamed;

import multime.MultiME;

/**
 * An eight-byte record: a 2-byte type, a 4-byte value and 2-byte flags.
 */
public final class Header
{
    /* The header's type */
    private short type;
    
    /* The header's value */
    public int value;
    
    /* The header's flags */
    private short flags;

    static
    {
        MultiME.classLoaded("ds");
    }
    
    
    /* Empty Header. */
    public Header()
    { }
    
    
    /* Creates a new Header instance from the given data. Does NOT allocate
            memory on object construction. */
    public Header(byte[] data, int offset)
    {
        this.type = ByteReader.readShort(data, offset);
        offset += 2;
        this.value = ByteReader.readInt(data, offset);
        offset += 4;
        // Flags sit at offset + 6, right after the 4-byte value.
        this.flags = ByteReader.readShort(data, offset);
    }


    /* Returns true if both headers have the same type and flags; false, otherwise */
    public final boolean equals(Object h1_)
    {
        // Equality ignores value. A non-Header argument throws ClassCastException.
        Header h1 = (Header)h1_;
        if ((h1.type == this.type) &&
            (h1.flags == this.flags))
            return true;

        return false;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ds");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
