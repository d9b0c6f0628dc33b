package unnamed;

import multime.MultiME;

public final class ByteCursor {
    private byte[] bytesArr;
    public int offset;

    static {
        MultiME.classLoaded("pf");
    }

    public ByteCursor(byte[] bytesArr, int offset) {
        this.bytesArr = bytesArr;
        this.offset = offset;
    }

    /**
     * True while the offset is before the end of the array; it does not check that a whole record
     * fits.
     */
    public final boolean hasRemaining() {
        return offset < bytesArr.length;
    }

    public final Sprm readRecord() {
        // Moves forward by the record's operandLength. If that length is 0, the cursor never
        // advances.
        Sprm sprm = new Sprm(bytesArr, offset);
        offset += sprm.operandLength;
        return sprm;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
