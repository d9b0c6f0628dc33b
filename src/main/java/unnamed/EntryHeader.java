package unnamed;

/**
 * A table cell's descriptor (TC): its flags and its four borders (top, left, bottom, right in
 * the order the cell's style takes them: tertiary, primary, quaternary, secondary).
 */
public final class EntryHeader {
  public byte flags;
  public BorderCode primaryRef = new BorderCode();
  public BorderCode secondaryRef = new BorderCode();
  public BorderCode tertiaryRef = new BorderCode();
  public BorderCode quaternaryRef = new BorderCode();

  public byte getFlags() {
    return flags;
  }
}
