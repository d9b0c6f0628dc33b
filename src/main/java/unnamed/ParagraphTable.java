package unnamed;

/**
 * The paragraph bin table (PlcBtePapx): the PAPX pages of the WordDocument stream, read in order
 * into one list of paragraph runs (Papx).
 */
public final class ParagraphTable extends BinTable {

  /**
   * main is the WordDocument stream, table the table stream holding the bin table at offset
   * (size bytes), data the Data stream for huge PAPXs, fcMin the start of the text.
   */
  public ParagraphTable(byte[] main, byte[] table, byte[] data, int offset, int size, int fcMin)
      throws Exception {
    // Bin table entries are 4 bytes each.
    Plc index = new Plc(table, offset, size, 4);
    for (int n = 0; n < index.count; n++) {
      // Each entry's data is a page number; times 512 it is the page's byte offset in main.
      PapxFkp page = new PapxFkp(main, data, ByteReader.readInt(index.getRecord(n).getData()) * 512, fcMin);
      for (int i = 0; i < page.runCount; i++) {
        // Runs are appended in page order and then in their order within each page.
        entries.add(page.getRun(i));
      }
    }
  }
}
