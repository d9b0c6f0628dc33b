/*
 * Static helpers that move ints between stores and plain arrays by delegating to the store's own
 * copyTo, putInts or getInts; transferInts returns early on a zero length, so copyTo is never
 * called with nothing to move.
 */
package app.buffer;

import multime.MultiME;

public class IntCopy {
  static {
    MultiME.classLoaded("a.a.a.c.a");
  }


  public static void transferInts(final IntStore from, final int fromOffset, final IntStore to, final int offset, final int length) {
    if (length == 0) return;
    from.copyTo(fromOffset, to, offset, length);
  }

  public static void loadInts(final int[] from, final int fromOffset, final IntStore to, final int offset, final int length) {
    to.putInts(from, fromOffset, offset, length);
  }

  public static final void storeInts(final IntStore from, final int fromOffset, final int[] to, final int offset, final int length) {
    from.getInts(fromOffset, to, offset, length);
  }

  public static void staticClinitSuperClone() {     MultiME.classLoaded("a.a.a.c.a");  }

  public static void staticSuperCleaningRoutine() {
  }

}
