/*
 * Computes a CRC-32 over bytes passed in any number of update calls, using a 256-entry table
 * shared by all instances. The table is built at class load, cleared by
 * staticSuperCleaningRoutine, and rebuilt by makeTable or staticClinitSuperClone; update needs it
 * to be present.
 */
package unnamed;

import multime.MultiME;

/**
* Class to calculate the CRC-32 of a stream of bytes.
*/
public final class Crc32Checksum
{

    private int crc = 0;
    private static int[] crcTable;
    
    static 
    {
        MultiME.classLoaded("tc");
        crcTable = buildCrcTable();
    }
    
    private static int[] buildCrcTable()
    {
    
        int[] crcTable = new int[256];
        
        for (int n = 0; n < 256; n++)
        {
            int c = n;
            for (int k = 8; --k >= 0; )
            {
                if ((c & 1) != 0)
                {
                    // This is the reflected CRC-32 polynomial, so each byte is processed low bit
                    // first.
                    c = 0xedb88320 ^ (c >>> 1);
                }
                    
                else 
                {
                    c >>>= 1;
                }
            }
            crcTable[n] = c;
        }
        
        return crcTable;
        
    }

    public static void makeTable()
    {
        if (crcTable == null) crcTable = buildCrcTable();
    }

    public final long getValue()
    {
        // Masking gives the unsigned 32-bit value.
        return (crc & 0xffffffffL);
    }
    
    /**
     * Updates the CRC-32 with length bytes of inBuffer starting at inOff
     */
    public final void update(byte[] inBuffer, int inOff, int length)
    {
        // crc is stored already inverted, so undoing that here lets later calls continue one
        // running checksum.
        int c = ~crc;
        while (--length >= 0)
        {
            c = crcTable[(c ^ inBuffer[inOff++]) & 0xff] ^ (c >>> 8);
        }
        crc = ~c;
    }

    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("tc");
        crcTable = buildCrcTable();      
    }


    public static void staticSuperCleaningRoutine()
    {
        crcTable = null;
    }
}
