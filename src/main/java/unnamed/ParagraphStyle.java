package unnamed;

/** A shading descriptor (SHD): foreground and background colour index and pattern, as 2 bytes. */
public final class ParagraphStyle {
  public short value;

  public ParagraphStyle copy() {
    ParagraphStyle s = new ParagraphStyle();
    s.value = value;
    return s;
  }
}
