package unnamed;

import java.util.Vector;

/**
 * A BIFF record as read: its sid, its data and the data of the CONTINUE records after it.
 */
public final class RawRecord extends BufferReader {
    public short sid;
    public byte[] data;
    public Vector continues;

    public RawRecord(short sid, short size, byte[] data) {
        super(sid, size, data);
    }

    public final void setColumn(short sid) {
        this.sid = sid;
    }

    public final void loadAt(byte[] data, short size, int offset) {
        this.data = data;
    }

    public final void reset(byte[] more) {
        if (continues == null) {
            continues = new Vector();
        }
        continues.addElement(more);
    }

    public final short getColumn() {
        return sid;
    }
}
