package unnamed;

import multime.MultiME;

public final class LineEndRecord extends BaseRecord
{
    /**
     * Writes one byte of value 10 at offset i; getSize reports that one byte.
     */
    public final void writeTerminator(byte buffer[], int i)
    {
        buffer[i + 0] = 10;
    }

    public final int getSize()
    {
        return 1;
    }

    public LineEndRecord()
    {
    }

    /**
     * The buffer and offset are ignored because the record has no payload to read.
     */
    public LineEndRecord(byte buffer[], int i)
    {
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fh");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fh");
    }
}
