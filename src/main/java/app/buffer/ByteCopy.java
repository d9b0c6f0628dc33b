package app.buffer;

import multime.MultiME;

public class ByteCopy {
  static {
    // Registers the class with MultiME under this name. staticClinitSuperClone repeats the same
    // call.
    MultiME.classLoaded("a.a.a.c.b");
  }


  /**
   * Copies a range between two stores by letting the source drive the copy through its copyTo. A
   * zero length returns before the source is touched.
   */
  public static void transferBytes(final ByteStore from, final int fromOffset, final ByteStore to, final int offset, final int length) {
    if (length == 0) return;
    from.copyTo(fromOffset, to, offset, length);
  }

  /**
   * Writes length bytes from the array into the store; the store decides how the range is split and
   * allocated.
   */
  public static void loadBytes(final byte[] from, final int fromOffset, final ByteStore to, final int offset, final int length) {
    // Unlike transferBytes, there is no zero-length shortcut here. putBytes receives every call,
    // including length 0.
    to.putBytes(from, fromOffset, offset, length);
  }

  /**
   * Reads length bytes from the store into the array; unallocated parts of a paged store arrive as
   * zeros.
   */
  public static final void storeBytes(final ByteStore from, final int fromOffset, final byte[] to, final int offset, final int length) {
    from.getBytes(fromOffset, to, offset, length);
  }

  /**
   * Repeats the static initializer's registration so it can run again without reloading the class.
   */
  public static void staticClinitSuperClone() {     MultiME.classLoaded("a.a.a.c.b");  }

  public static void staticSuperCleaningRoutine() {
  }

}
