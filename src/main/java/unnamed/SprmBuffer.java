package unnamed;

/** The bytes of a property exception (PAPX/CHPX): a style index and then the SPRMs. */
public final class SprmBuffer {
  public byte[] bytes;

  public SprmBuffer(byte[] bytes) {
    this.bytes = bytes;
  }
}
