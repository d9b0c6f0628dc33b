/*
 * Division operator token serialized as one tag byte, 6, with no payload: writeTag sets only
 * data[offset], getLength reports that one byte, and the array constructor reads nothing.
 */
package unnamed;

import multime.MultiME;

public final class DivideToken extends OperatorToken {

    static {
        MultiME.classLoaded("hb");
    }

    public DivideToken() {
    }

    public DivideToken(byte[] data, int offset) {
    }

    public final void writeTag(byte[] data, int offset) {
        data[offset + 0] = 6;
    }

    public final int getLength() {
        return 1;
    }

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hb");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
