package unnamed;

import multime.MultiME;

/**
 * A generic class to cover unique identifiers (GUIDs), stored as
 * 16 bytes and read and written in mixed-endian byte order.
 */

public final class GuidBytes
{
    // Constructors

    public GuidBytes(byte[] bytes, int offSet)
    {
        fromMixedEndian(bytes, offSet);
    }

    public GuidBytes()
    {
        bytes = new byte[16];
        for(int i=0;i<16;i++){bytes[i]=0;}
    }

    // Conversion Methods

    public final byte[] fromMixedEndian(byte[] srcData, int offSet)
    {
        bytes = new byte[16];
        // Reverses bytes 0-3 and swaps the pairs 4-5 and 6-7; bytes 8-15 are copied as they are.
        // For example, source 00 01 02 03 04 05 06 07 is stored as 03 02 01 00 05 04 07 06. The
        // source needs offSet + 16 bytes.
        bytes[0] = srcData[offSet + 3];
        bytes[1] = srcData[offSet + 2];
        bytes[2] = srcData[offSet + 1];
        bytes[3] = srcData[offSet + 0];
        bytes[4] = srcData[offSet + 5];
        bytes[5] = srcData[offSet + 4];
        bytes[6] = srcData[offSet + 7];
        bytes[7] = srcData[offSet + 6];
        for (int i = 8; i < 16; i++) {
            bytes[i] = srcData[i + offSet];
        }
        return bytes;
    }

    public final void toMixedEndian(byte[] destination, int offSet) throws
      ArrayStoreException
    {
        // Ensure that the destination array is long enough

        if (destination.length < 16) {
            throw new ArrayStoreException(
              "Destination byte[] must have room for at least 16 bytes, "
              + "but has a length of only " + destination.length + ".");
        }

        // Now do conversion

        destination[0 + offSet] = bytes[3];
        // The swaps are their own inverse, so writing back restores the original byte order.
        destination[1 + offSet] = bytes[2];
        destination[2 + offSet] = bytes[1];
        destination[3 + offSet] = bytes[0];
        destination[4 + offSet] = bytes[5];
        destination[5 + offSet] = bytes[4];
        destination[6 + offSet] = bytes[7];
        destination[7 + offSet] = bytes[6];

        for (int i = 8; i < 16; i++) {
            destination[i + offSet] = bytes[i];
        }
    }

    // Comparison Method

    public final boolean equals(Object object)
    {
        // Ensure that test object is not null and of correct type.

        if ((object == null) || !(object instanceof GuidBytes)) {
            return false;
        }

        // Now equate the values of all elements of the object.

        GuidBytes compare = (GuidBytes)object;
        // Unequal lengths are never equal, which also keeps the loop below within bounds.
        if (bytes.length != compare.bytes.length) {
            return false;
        }
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] != compare.bytes[i]) {
                return false;
            }
        }
        return true;
    }

    // Convert object to string representation

    public final String toString()
    {
        // Capacity 38 covers 2 braces, 4 dashes and two hex digits per byte; the buffer still
        // grows if needed.
        StringBuffer buf = new StringBuffer(38);

        buf.append('{');
        for (int i = 0; i < 16; ++i) {
            buf.append(HexFormat.toHex(bytes[i]));
            // The dashes split the bytes into groups of 4, 2, 2, 2 and 6.
            if ((i == 3) || (i == 5) || (i == 7) || (i == 9)) {
                buf.append('-');
            }
        }
        buf.append('}');
        return buf.toString();
    }

    // Public Member Variables

    public byte[] bytes;
    
    static { MultiME.classLoaded("pt"); }
    
    public static void staticSuperCleaningRoutine(){}
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pt");
    }
}
