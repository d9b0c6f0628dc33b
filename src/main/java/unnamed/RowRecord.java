package unnamed;

/** One section of the document (SEPX): its span and its section SPRMs. */
public final class RowRecord extends CharRange {
  public RowRecord(int start, int end, byte[] grpprl) {
    super(start, end, grpprl);
  }
}
