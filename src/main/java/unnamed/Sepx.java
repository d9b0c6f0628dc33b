package unnamed;

/** One section of the document (SEPX): its span and its section SPRMs. */
public final class Sepx extends CharRange {
  public Sepx(int start, int end, byte[] grpprl) {
    super(start, end, grpprl);
  }
}
