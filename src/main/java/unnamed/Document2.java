package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * Parses a run of tagged blocks from fcData: tag 1 marks a property variation, and tag 2 marks the
 * piece table header.
 */
public final class Document2
{
    /* The document's text pieces, in order */
    public RecordTable2 pieces;

    static
    {
        MultiME.classLoaded("dq");
    }

    
    public Document2()
    {
        pieces = new RecordTable2();
    }

    
    /* Constructs a new Document2 instance from the given arrays, starting
            from offset <startIndex> */
    public Document2(byte[] streamData, byte[] fcData, int startIndex, int maxFileSize)
        throws IOException
    {
        int i = startIndex;
        
        /* Skip property variations */
        while (fcData[i] == 1)
        {
            // The layout is tag, 2-byte length, then payload. A tag at 10 with length 6 moves i to
            // 19.
            int cbProps = ByteReader.readShort(fcData, (i += 1));
            i += 2 + cbProps;
        }
        
        /* We should've found a header */
        if (fcData[i] != 2)
        {
            throw new IOException("The text piece table is corrupted");
        }
        
        // Reads the 4-byte value after tag 2. The table data starts right after it.
        int iNextData = ByteReader.readInt(fcData, (i += 1));
        pieces = new RecordTable2(streamData, fcData, (i += 4), iNextData, maxFileSize);
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("dq");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
