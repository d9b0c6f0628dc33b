/*
 * The end-of-file record carries no fields, and toString prints an empty [EOF] block. getSid
 * returns RecordFactory.EOF, and validateSid throws RecordException for any other sid.
 */
package unnamed;

import multime.MultiME;

public final class EofRecord extends Record
{        
    public final String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("[EOF]\n");
        stringbuffer.append("[/EOF]\n");
        return stringbuffer.toString();
    }

    /**
     * Nothing is parsed: the data, size and offset arguments are ignored because this record has
     * no body.
     */
    public final void fillFields(byte data[], short size, int offset)
    {
    }

    /**
     * Returns the EOF sid, the same value validateSid requires.
     */
    public final short getSid()
    {
        return RecordFactory.EOF;
    }

    /**
     * Rejects any sid other than EOF's with a RecordException.
     */
    public final void validateSid(short sid)
    {
        if(sid != RecordFactory.EOF)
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
