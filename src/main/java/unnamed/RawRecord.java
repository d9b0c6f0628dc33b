package unnamed;

import java.util.Vector;

/**
 * A BIFF record as read: its sid, its data and the data of the CONTINUE records after it.
 */
public final class RawRecord extends Record {
    public short sid;
    public byte[] data;
    public Vector continues;

    /**
     * The fields have no initializers, so the values that validateSid and fillFields set during
     * the super constructor are kept.
     */
    public RawRecord(short sid, short size, byte[] data) {
        super(sid, size, data);
    }

    public final void validateSid(short sid) {
        this.sid = sid;
    }

    public final void fillFields(byte[] data, short size, int offset) {
        // size and offset are ignored, and the whole array is kept as given.
        this.data = data;
    }

    public final void processContinueRecord(byte[] more) {
        if (continues == null) {
            continues = new Vector();
        }
        continues.addElement(more);
    }

    public final short getSid() {
        return sid;
    }
}
