package unnamed;

import multime.MultiME;

/**
 * EOF record with sid 10; it writes no payload and its text form is an empty [EOF] block.
 */
public final class EofRecord extends BufferReader
{        
    public final String toString()
    {
        StringBuffer stringbuffer = (new StringBuffer());
        stringbuffer.append("[EOF]\n");
        stringbuffer.append("[/EOF]\n");
        return stringbuffer.toString();
    }

    public final void loadAt(byte data[], short sid, int j)
    {
    }

    /**
     * Returns the EOF sid 10, the same value setColumn requires.
     */
    public final short getColumn()
    {
        return 10;
    }

    /**
     * Rejects any sid other than 10 with a RecordException.
     */
    public final void setColumn(short sid)
    {
        if(sid != 10)
            throw new RecordException("NOT An EOF RECORD");
        else
            return;
    }

    public EofRecord()
    {
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fg");
    }
}
