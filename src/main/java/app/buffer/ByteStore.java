package app.buffer;

/**
 * Fixed-length byte array with indexed access, bulk copies to and from arrays or other stores, and
 * range clearing. Implementations may keep the cells in separately allocated blocks.
 */
public interface ByteStore {
  /** length
   * @return the "virtual" length of the array
   */
  int length();

  /** allocated
   * @return the actually allocated size of memory (in number of cells)
   */
  int allocated();

  /** blockSize
   * @return the size of blocks, in which the array is partitioned
   */
  int blockSize();

  /** setByte
   * a cell value setter
   * @param i the cell index
   * @param value the value
   */
  void setByte(final int i, final byte value);

  /** getByte
   * a cell value getter
   * @param i the cell index
   * @return the value of a specified cell
   */
  byte getByte(final int i);

  /** putBytes
   * a cell group setter
   * @param o the source array to be copied
   * @param offset the offset in o which should be read out and copied to i
   * @param i the first item in 'this' where 'o' will be placed.
   * @param n the number of items that should be copied
   */
  void putBytes(final byte[] o, final int offset, final int i, final int n);

  /** getBytes
   * a cell group getter
   * @param offset the offset in 'this' where the reading should start, first returned element
   * @param o the target array where data should be stored
   * @param i where in 'o' the data should be stored
   * @param n the number of items that should be copied
   */
  void getBytes(final int offset, final byte[] o, final int i, final int n);

  /** copyTo
   * copies a range of cells into another store
   * @param offset the offset in 'this' where the reading should start
   * @param o the target store where data should be stored
   * @param i where in 'o' the data should be stored
   * @param n the number of items that should be copied
   */
  void copyTo(final int offset, final ByteStore o, final int i, final int n);


  /** clear a range of cells
   */
  void clearRange(final int offset, final int n);
}
