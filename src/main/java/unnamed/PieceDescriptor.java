package unnamed;

import multime.MultiME;

/**
 * A piece descriptor (PCD), eight bytes: 2 bytes of flags, the fc of the piece's text and a prm.
 */
public final class PieceDescriptor
{
    /* The fields that make up the descriptor */
    public short flags;
    /**
     * Holds the value after the bit 0x40000000 adjustment in the constructor, not the raw field.
     */
    public int fc;
    public short prm;
    public boolean unicode;
    
    static
    {
        MultiME.classLoaded("ef");
        new BitMask(0x0001);
        new BitMask(0x0002);
        new BitMask(0x0004);
    }
    
    /* Constructs a new PieceDescriptor instance from the given data,
            starting the reading from startIndex */
    public PieceDescriptor(byte[] data, int startIndex)
    {
        // Reads 8 bytes from startIndex: flags at 0, fc at 2, prm at 6; the caller must leave them
        // available.
        flags = ByteReader.readShort(data, startIndex);
        startIndex += 2;
        
        fc = ByteReader.readInt(data, startIndex);
        startIndex += 4;
        
        prm = ByteReader.readShort(data, startIndex);
        
        // Bit 0x40000000 of fc marks 8-bit text. When it is clear, fc is used as read.
        if ((fc & 0x40000000) == 0)
        {
            unicode = true;
        }
        else
        {
            unicode = false;
            // Otherwise that bit is cleared and the rest halved, so 0x40000010 gives 16, then 8.
            fc &= 0xBFFFFFFF;
            fc /= 2;
        }
    }


    /* Always returns 8; the PieceDescriptor has a fixed size */
    public static final int getSize()
    {
        return 8;
    }
    
    
    /**
     * Equality ignores fc. A non-PieceDescriptor argument throws ClassCastException.
     */
    public final boolean equals(Object o)
    {
        PieceDescriptor d;
		d = (PieceDescriptor)o;
        if ((d.flags == this.flags) &&
            (d.prm == this.prm) &&
            (d.unicode == this.unicode))
            return true;
        return false;
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        // Same steps as the static initializer, in the same order.
        MultiME.classLoaded("ef");
        new BitMask(0x0001);
        new BitMask(0x0002);
        new BitMask(0x0004);
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
