/*
 * Walks a byte array of consecutive Sprm records, building one record at the current offset and
 * then stepping past it by that record's total length.
 */
package unnamed;

import multime.MultiME;

public final class SprmIterator {
    private byte[] grpprl;
    /**
     * Public, so callers can read where the walk stands or move it; hasNext only compares it with
     * the array length.
     */
    public int offset;

    static {
        MultiME.classLoaded("pf");
    }

    public SprmIterator(byte[] grpprl, int offset) {
        this.grpprl = grpprl;
        this.offset = offset;
    }

    public final boolean hasNext() {
        return offset < grpprl.length;
    }

    public final Sprm next() {
        // Moves forward by the record's totalLength. If that length is 0, the iterator never
        // advances.
        Sprm sprm = new Sprm(grpprl, offset);
        offset += sprm.totalLength;
        return sprm;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
