package unnamed;

import java.io.IOException;

import multime.MultiME;

/**
 * The CLX of a Word document: a run of tagged blocks in the table stream; tag 1 marks a property
 * modifier (Prc), and tag 2 the piece table (Pcdt).
 */
public final class Clx
{
    /* The document's text pieces, in order */
    public PieceTable pieces;

    static
    {
        MultiME.classLoaded("dq");
    }

    
    public Clx()
    {
        pieces = new PieceTable();
    }

    
    /* Constructs a new Clx instance from the given arrays, starting
            from offset <fcClx> */
    public Clx(byte[] main, byte[] table, int fcClx, int fcMin)
        throws IOException
    {
        // table must hold the whole tag sequence from fcClx; running off its end throws
        // ArrayIndexOutOfBoundsException, not IOException.
        int i = fcClx;
        
        /* Skip property modifiers */
        while (table[i] == 1)
        {
            // The layout is tag, 2-byte length, then payload. A tag at 10 with length 6 moves i to
            // 19.
            int cbProps = ByteReader.readShort(table, (i += 1));
            i += 2 + cbProps;
        }
        
        /* We should've found a header */
        if (table[i] != 2)
        {
            // The only tag that may follow the property modifiers is 2.
            throw new IOException("The text piece table is corrupted");
        }
        
        // Reads the 4-byte value after tag 2. The table data starts right after it.
        int lcb = ByteReader.readInt(table, (i += 1));
        // lcb bytes from here make up the piece table, with offsets taken relative to fcMin.
        pieces = new PieceTable(main, table, (i += 4), lcb, fcMin);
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
