package app.buffer;

/**
 * Fixed-length short array with indexed access, bulk copies to and from arrays or other stores,
 * and range clearing. Implementations may keep the cells in separately allocated blocks.
 */
public interface ShortStore {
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

  /** setShort
   * a cell value setter
   * @param i the cell index
   * @param value the value
   */
  void setShort(int i, short value);

  /** getShort
   * a cell value getter
   * @param i the cell index
   * @return the value of a specified cell
   */
  short getShort(int i);

  /** putShorts
   * a cell group setter
   * @param o the source array to be copied
   * @param offset the offset in o which should be read out and copied to i
   * @param i the first item in 'this' where 'o' will be placed.
   * @param n the number of items that should be copied
   */
  void putShorts(short[] o, int offset, int i, int n);

  /** getShorts
   * a cell group getter
   * @param offset the offset in 'this' where the reading should start, first returned element
   * @param o the target array where data should be stored
   * @param i where in 'o' the data should be stored
   * @param n the number of items that should be copied
   */
  void getShorts(int offset, short[] o, int i, int n);

  /** copyTo
   * copies a range of cells into another store
   * @param offset the offset in 'this' where the reading should start
   * @param o the target store where data should be stored
   * @param i where in 'o' the data should be stored
   * @param n the number of items that should be copied
   */
  void copyTo(int offset, ShortStore o, int i, int n);


  /** clear a range of cells
   */
  void clearRange(int offset, int n);
}
