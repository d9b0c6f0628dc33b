package unnamed;

/** A shading descriptor (SHD): foreground and background colour index and pattern, as 2 bytes. */
public final class Shading {
  public short value;

  public Shading copy() {
    Shading s = new Shading();
    s.value = value;
    return s;
  }
}
