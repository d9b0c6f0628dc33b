package app.buffer;

import java.util.Vector;

import multime.MultiME;

/**
 * Sparse int array split into fixed-size blocks that are created lazily, so memory is spent only
 * on blocks that hold non-zero data.
 */
public final class IntPages extends IntCopy implements IntStore {
  static {
    MultiME.classLoaded("a.a.a.c.e");
  }
  private static final boolean checked = true;
  private static final int unitSize = 1;

  private int blockSize = 500;
  private int length;
  private final int[][] blocks;
  private final int blockCount;
  private final int lastBlockSize;
  private int allocated;
  private String name;


  public IntPages(final int length) {
    this(length, 500, null);
  }

  public IntPages(final int length, final int blockSize) {
    this(length, blockSize, null);
  }

  public IntPages(final int length, final String name) {
    this(length, 500, name);
  }

  /** creates the array; blocks are allocated on first non-zero write
   * @param length virtual length of the array
   */
  public IntPages(
    final int length, int blockSize,
    String name) {
    super();
    this.blockSize = blockSize;
    this.length = length;
    this.name = name;
    if (this.blockSize <= 0) {
      this.blockSize = 100;
    }
    // The block size never exceeds the length, but stays at least 1 so the division below works
    // for a length of 0.
    this.blockSize = Math.max(1, Math.min(this.blockSize, length));


    // partition into blocks; the last one may be shorter
    if (length >= 0) { //if a valid length is given
      // Example: length 1003 with blockSize 500 gives two full blocks plus a last block of 3, so
      // three slots.
      final int blockCount = this.length / this.blockSize;
      this.lastBlockSize = this.length - (blockCount * this.blockSize);
      int blocksRequired = blockCount;
      if (this.lastBlockSize > 0) blocksRequired++;
      this.blocks = new int[blocksRequired][];
      this.blockCount = blocksRequired;
    } else {  //initialize as "not initialized" object
      this.blocks = null;
      this.blockCount = 0;
      this.lastBlockSize = 0;
    }
  }

  public int length() {return this.length;}

  public final int allocated() {
    return this.allocated;
  }

  public int blockSize() {return this.blockSize;}

  /**
   * Writing zero into an unallocated block is dropped, since that block already reads as zero.
   */
  public final void setInt(final int position, final int value) {
    // calculate block and position
    final int blockNr = position / this.blockSize;

    // check if the block needs to be created
    if ((this.blocks[blockNr] == null) && (value != 0)) {
      final int posInBlock = position % this.blockSize; // not used
      final int thisBlockSize;
      // Only the final block may be shorter; every other block gets the full block size, which
      // allocated() then counts.
      if ((blockNr == (this.blocks.length - 1)) && (this.lastBlockSize > 0))
        thisBlockSize = this.lastBlockSize;
      else
        thisBlockSize = this.blockSize;
      this.blocks[blockNr] = new int[thisBlockSize];
      this.allocated += thisBlockSize;
    }


    // set the value to the block, if it already exists
    if (this.blocks[blockNr] != null) {
      final int offset = position % this.blockSize;

      this.blocks[blockNr][offset] = value;
    }
  }

  public final int getInt(final int position) {
    // calculate block and position
    final int blockNr = position / this.blockSize;
    final int offset = position % this.blockSize;

    // an unallocated block reads as zeros
    if (this.blocks[blockNr] == null) return 0;

    // get the value
    return this.blocks[blockNr][offset];
  }

  /**
   * The source range is split at this store's block boundaries so each piece goes into one block
   * with a single arraycopy.
   */
  public final void putInts(
    final int[] source, final int theOffset,
    final int theIndex, final int theCount) {
    final Vector v = new Vector();
    final int diff = theIndex - theOffset;
    final int endOfCut = theOffset + theCount;
    // first block boundary of this array, expressed as a source position
    int nextBlockBoundary = (((theIndex / this.blockSize) * this.blockSize) - diff) + this.blockSize;
    // cut the copy region
    v.addElement(new Integer(theOffset));
    while (nextBlockBoundary < endOfCut) {
      // set the cut
      if (elementInt(v.size() - 1, v) < nextBlockBoundary) v.addElement(new Integer(nextBlockBoundary));
      nextBlockBoundary += this.blockSize;
    }
    v.addElement(new Integer(endOfCut)); // close the last block (end boundary is excluded in this vector)
    // do the actual copy
    for (int i = 0; i < v.size() - 1; i++) {
      final int start = elementInt(i, v);
      final int stop = elementInt(i + 1, v) - 1;
      final int len = stop - start + 1;

      final int thisIndex = start + diff;
      final int thisBlock = thisIndex / this.blockSize;
      final int dPos = thisIndex % this.blockSize;
      // allocate the block if needed
      if (this.blocks[thisBlock] == null) this.setInt(thisIndex, -1);

      // do the copy
      System.arraycopy(source, start, this.blocks[thisBlock], dPos, len);
    }
  }

  /**
   * Mirror of putInts, but the cuts follow this array's blocks on the reading side, so theOffset
   * sets the first boundary directly.
   */
  public final void getInts(
    final int theOffset, final int[] target,
    final int theIndex, final int theLength) {
    final Vector v = new Vector();
    final int diff = theIndex - theOffset;
    final int endOfCut = theOffset + theLength;
    int nextBlockBoundary = ((theOffset / this.blockSize) * this.blockSize) + this.blockSize;
    // cut the copy region
    v.addElement(new Integer(theOffset));
    while (nextBlockBoundary < endOfCut) {
      // set the cut
      if (elementInt(v.size() - 1, v) < nextBlockBoundary) v.addElement(new Integer(nextBlockBoundary));
      nextBlockBoundary += this.blockSize;
    }
    v.addElement(new Integer(endOfCut)); // close the last block (end boundary is excluded in this vector)

    // do the actual copy
    for (int i = 0; i < v.size() - 1; i++) {
      final int start = elementInt(i, v);
      final int stop = elementInt(i + 1, v) - 1;
      final int len = stop - start + 1;

      // block and position in this array
      final int dPos = start / this.blockSize;
      final int posInBlock = start % this.blockSize;

      // position in the target
      final int thisIndex = start + diff;

      if (this.blocks[dPos] == null)  // block has not been set, it reads as zeros
      {
        // An unallocated block copies as zeros so the target holds no stale data in that range.
        zeroFill(target, thisIndex, len);

      } else {
        // copy
        System.arraycopy(this.blocks[dPos], posInBlock, target, thisIndex, len);
      }
    }
  }


  /** copyTo
      same traversal as getInts, but writes into another store;
      for unallocated blocks the target range is cleared.
   */

  public final void copyTo(
    final int theOffset, final IntStore target,
    final int theIndex, final int theLength) {
    final Vector v = new Vector();
    final int diff = theIndex - theOffset;
    final int endOfCut = theOffset + theLength;
    int nextBlockBoundary = ((theOffset / this.blockSize) * this.blockSize) + this.blockSize;
    // cut the copy region
    v.addElement(new Integer(theOffset));
    while (nextBlockBoundary < endOfCut) {
      // set the cut
      if (elementInt(v.size() - 1, v) < nextBlockBoundary) v.addElement(new Integer(nextBlockBoundary));
      nextBlockBoundary += this.blockSize;
    }
    v.addElement(new Integer(endOfCut)); // close the last block (end boundary is excluded in this vector)

    // do the actual copy
    for (int i = 0; i < v.size() - 1; i++) {
      final int start = elementInt(i, v);
      final int stop = elementInt(i + 1, v) - 1;
      final int len = stop - start + 1;

      // block and position in this array
      final int dPos = start / this.blockSize;
      final int posInBlock = start % this.blockSize;

      // position in the target
      final int thisIndex = start + diff;

      if (this.blocks[dPos] == null)  // block has not been set
      {
        // Clearing instead of skipping keeps the target range equal to this one, including zeros.
        target.clearRange(thisIndex, len);

      } else {
        // copy to target array
        target.putInts(this.blocks[dPos], posInBlock, thisIndex, len);
      }
    }
  }


  public final void pullFrom(
    final IntStore source, final int theOffset,
    final int theIndex, final int theLength) {
    source.copyTo(theOffset, this, theIndex, theLength);
  }


  /**
   * Clears in pieces of at most 50 zeros through putInts, which allocates any blocks touched. The
   * loop runs length()/50+1 times, so it reaches the clamped end only when offset is at or near 0.
   */
  public final void clearRange(int offset, int len) {
    final int[] filler = new int[Math.min(50, this.length())]; // zero-filled
    final int loops = this.length() / filler.length;
    final int end = Math.min(offset + len, this.length());
    for (int i = 0; i <= loops; i++) {
      final int start = offset + i * filler.length;
      if (start < end)
        this.putInts(filler, 0, start,
                     Math.min(filler.length, end - start));
    }
  }

  // fills a range of the target with zeros

  private static final void zeroFill(
    final int[] target, final int offset,
    final int thisLength) {
    final int[] filler = new int[Math.min(50, target.length)]; // zero-filler
    final int loops = target.length / filler.length;
    final int end = Math.min(offset + thisLength, target.length);
    for (int i = 0; i <= loops; i++) {
      final int start = offset + i * filler.length;
      if (start < end)
        System.arraycopy(filler, 0, target, start,
                         Math.min(filler.length, end - start));
    }
  }

  /** helper method to allow casting of Integer to int
   */
  private static final int elementInt(int index, Vector v) {
    return ((Integer) v.elementAt(index)).intValue();
  }

  public static void demo(String[] args) {
        // Copies nine ints between stores with block sizes 3 and 4, so source cuts and target cuts
        // do not line up.
        IntCopy.transferInts(new IntPages(100, 3), 3, new IntPages(100, 4), 3, 3 * 3);
  }

  public static void staticClinitSuperClone() {     MultiME.classLoaded("a.a.a.c.e");  }

  public static void staticSuperCleaningRoutine() {
  }

}
