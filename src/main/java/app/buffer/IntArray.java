/*
 * Presents a slice of an existing int array as an IntStore: every position is shifted by the fixed
 * offset and read or written directly in the backing array, with no blocks and no lazy allocation.
 * Bulk reads, writes and store-to-store copies each reduce to one System.arraycopy call or one
 * putInts on the target, and clearRange copies zeros in chunks of at most 50.
 */
package app.buffer;

import multime.MultiME;

public final class IntArray extends IntCopy implements IntStore {
  static {
    MultiME.classLoaded("a.a.a.c.h");
  }
  private static final boolean checked = true;

  private final int[] data;
  /**
   * offset is added to every position; limit is what length() reports, and no method checks
   * positions against it.
   */
  private final int offset, limit;


  public IntArray(final int[] data) {this(data, 0, data.length);}

  public IntArray(final int[] data, final int offset, final int limit) {
    super();
    this.data = data;
    this.offset = offset;
    this.limit = limit;
  }

  public int length() {return this.limit;}

  public final int allocated() {
    return this.data.length;
  }

  public int blockSize() {return this.data.length;}

  public final void setInt(final int position, final int value) {
    this.data[this.offset + position] = value;
  }

  public final int getInt(final int position) {
    return this.data[this.offset + position];
  }

  public final void putInts(
    final int[] source, final int theOffset,
    final int theIndex, final int theCount) {
    System.arraycopy(source, theOffset, this.data, this.offset + theIndex, theCount);
  }

  public void getInts(
    final int theOffset, final int[] target,
    final int theIndex, final int theLength) {
    System.arraycopy(this.data, this.offset + theOffset, target, theIndex, theLength);
  }


  public final void copyTo(
    final int theOffset, final IntStore target,
    final int theIndex, final int theLength) {
    target.putInts(this.data, this.offset + theOffset, theIndex, theLength);
  }


  public final void pullFrom(
    final IntStore source, final int theOffset,
    final int theIndex, final int theLength) {
    source.copyTo(theOffset, this, theIndex, theLength);
  }


  /**
   * The end is clamped to length(); e.g. length 120, clearRange(10, 100): filler 50, end 110,
   * chunks start at 10 and 60, and start 110 is skipped.
   */
  public final void clearRange(int offset, int len) {
    final int[] filler = new int[Math.min(50, this.length())]; // zero-filled
    final int loops = this.length() / filler.length;
    final int end = Math.min(offset + len, this.length());
    for (int i = 0; i <= loops; i++) {
      final int start = offset + i * filler.length;
      if (start < end)
        System.arraycopy(filler, 0, this.data, this.offset + start,
                         Math.min(filler.length, end - start));
    }
  }

  public static void staticClinitSuperClone() {     MultiME.classLoaded("a.a.a.c.h");  }

  public static void staticSuperCleaningRoutine() {
  }

}
