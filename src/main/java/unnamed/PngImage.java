package unnamed;

/** A PNG picture cut from a Word document's Data stream. */
public final class PngImage extends AbstractImage {
  public PngImage(byte[] data, int offset, int length) {
    super(data, offset, length);
  }

  /**
   * Always "PNG", whatever the bytes hold.
   */
  public final String getType() {
    return "PNG";
  }
}
