package unnamed;

import multime.MultiME;

/**
 * An eight-byte record: a 2-byte type, a 4-byte length and 2-byte flags.
 */
public final class Descriptor
{
    /* The fields that make up the descriptor */
    public short type;
    public int length;
    public short flags;
    public boolean inline;
    
    static
    {
        MultiME.classLoaded("ef");
        new BitMask(0x0001);
        new BitMask(0x0002);
        new BitMask(0x0004);
    }
    
    /* Constructs a new Descriptor instance from the given data,
            starting the reading from startIndex */
    public Descriptor(byte[] data, int startIndex)
    {
        type = ByteReader.readShort(data, startIndex);
        startIndex += 2;
        
        length = ByteReader.readInt(data, startIndex);
        startIndex += 4;
        
        flags = ByteReader.readShort(data, startIndex);
        
        // Bit 0x40000000 of length selects the form. When it is clear, the length is used as read.
        if ((length & 0x40000000) == 0)
        {
            inline = true;
        }
        else
        {
            inline = false;
            // Otherwise that bit is cleared and the rest halved, so 0x40000010 gives 16, then 8.
            length &= 0xBFFFFFFF;
            length /= 2;
        }
    }


    /* Always returns 8; the Descriptor has a fixed size */
    public static final int getSize()
    {
        return 8;
    }
    
    
    /**
     * Equality ignores length. A non-Descriptor argument throws ClassCastException.
     */
    public final boolean equals(Object o)
    {
        Descriptor d;
		d = (Descriptor)o;
        if ((d.type == this.type) &&
            (d.flags == this.flags) &&
            (d.inline == this.inline))
            return true;
        return false;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ef");
        new BitMask(0x0001);
        new BitMask(0x0002);
        new BitMask(0x0004);
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
