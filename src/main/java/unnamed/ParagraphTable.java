package unnamed;

/**
 * The paragraph bin table (PlcBtePapx): the PAPX pages of the WordDocument stream, read in order
 * into one list of paragraph runs (ProtectedRecord).
 */
public final class ParagraphTable extends PageTable {

  /**
   * main is the WordDocument stream, table the table stream holding the bin table at offset
   * (size bytes), data the Data stream for huge PAPXs, fcMin the start of the text.
   */
  public ParagraphTable(byte[] main, byte[] table, byte[] data, int offset, int size, int fcMin)
      throws Exception {
    RecordTable index = new RecordTable(table, offset, size, 4);
    for (int n = 0; n < index.count; n++) {
      jr page = new jr(main, data, ByteReader.readInt(index.getRecord(n).getData()) * 512, fcMin);
      for (int i = 0; i < page.rootIndex; i++) {
        entries.add(page.getItem(i));
      }
    }
  }
}
