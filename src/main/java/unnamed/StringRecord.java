/*
 * Holds one string and copies it to and from a data stream with writeUTF and readUTF. These use a
 * 2-byte length prefix, so a string whose encoded form exceeds 65535 bytes makes writeTo throw
 * UTFDataFormatException.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import multime.MultiME;

/**
 * Single string value, stored in UTF form.
 */
public class StringRecord
{

    public String str = "";

    public StringRecord()
    {
    }

    public void writeTo(DataOutput out) throws IOException
    {
        out.writeUTF(str);
    }

    public void readFrom(DataInput in) throws IOException
    {
        str = in.readUTF();
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("sc");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        StringRecord.staticClinitSuperClone();
    }
}
