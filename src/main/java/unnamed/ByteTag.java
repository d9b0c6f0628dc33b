package unnamed;

import multime.MultiME;

public final class ByteTag extends BaseRecord {

    static {
        MultiME.classLoaded("hb");
    }

    public ByteTag() {
    }

    /**
     * Nothing is read from data, since the tag carries no payload beyond its type byte.
     */
    public ByteTag(byte[] data, int offset) {
    }

    public final void writeTag(byte[] data, int offset) {
        // The tag occupies exactly one byte at offset, and the caller must provide room for it.
        data[offset + 0] = 6;
    }

    public final int getVersion() {
        return 1;
    }

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("hb");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
