/*
 * Formula token one byte long whose write stores the value 21 at the given offset; the byte-array
 * constructor reads nothing, so instances keep no state.
 */
package unnamed;

import multime.MultiME;

public final class ParenToken extends FormulaToken {

    static {
        MultiME.classLoaded("ij");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ij");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public ParenToken() {
    }

    public ParenToken(byte[] data, int offset) {
    }

    public void write(byte[] data, int off) {
        // The caller must leave room for getLength() bytes, that is one.
        data[off + 0] = 21;
    }

    public int getLength() {
        return 1;
    }

}
