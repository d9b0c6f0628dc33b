/*
 * Maps a BIFF sid to a one-element array holding a new record: EOF gets an EofRecord, any sid in
 * SIDS a RawRecord with its data, any other sid an UnknownRecord built from the sid alone.
 */
package unnamed;

/**
 * The record factory: the BIFF record ids the sheet loader reads, and the record object for a
 * sid and its data.
 */
public final class RecordFactory {
    public static final short BOF = 0x0809;
    public static final short EOF = 0x000A;
    public static final short BOUNDSHEET = 0x0085;
    public static final short DATEMODE = 0x0022;
    public static final short FONT = 0x0031;
    public static final short FORMAT = 0x041E;
    public static final short XF = 0x00E0;
    public static final short SST = 0x00FC;
    public static final short LABELSST = 0x00FD;
    public static final short LABEL = 0x0204;
    public static final short NUMBER = 0x0203;
    public static final short RK = 0x027E;
    public static final short MULRK = 0x00BD;
    public static final short FORMULA = 0x0006;
    public static final short STRING = 0x0207;
    public static final short BOOLERR = 0x0205;
    public static final short ROW = 0x0208;
    public static final short COLINFO = 0x007D;
    public static final short DEFCOLWIDTH = 0x0055;
    public static final short DEFAULTROWHEIGHT = 0x0225;
    public static final short DIMENSIONS = 0x0200;

    private static final short[] SIDS = {BOF, EOF, BOUNDSHEET, DATEMODE, FONT, FORMAT, XF, SST, LABELSST,
        LABEL, NUMBER, RK, MULRK, FORMULA, STRING, BOOLERR, ROW, COLINFO, DEFCOLWIDTH, DEFAULTROWHEIGHT,
        DIMENSIONS};

    private RecordFactory() {
    }

    /**
     * Returns the internal array itself, so writing into it changes which sids createRecords
     * recognises.
     */
    public static final short[] getSids() {
        return SIDS;
    }

    public static final Record[] createRecords(short sid, short length, byte[] data) {
        // Checked before the loop because EOF is also in SIDS and would otherwise give a
        // RawRecord.
        if (sid == EOF) {
            return new Record[] {new EofRecord()};
        }
        // Linear scan. Example: sid 0x0203 (NUMBER) matches at index 10 and gives a RawRecord;
        // length and data are passed on unchecked.
        for (int i = 0; i < SIDS.length; i++) {
            if (SIDS[i] == sid) {
                return new Record[] {new RawRecord(sid, length, data)};
            }
        }
        return new Record[] {new UnknownRecord(sid)};
    }
}
