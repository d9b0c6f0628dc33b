package unnamed;

/**
 * A table cell's descriptor (TC): its flags and its four borders (top, left, bottom, right in
 * the order the cell's style takes them: tertiary, primary, quaternary, secondary).
 */
public final class EntryHeader {
  public byte flags;
  public CopyableVector primaryRef = new CopyableVector();
  public CopyableVector secondaryRef = new CopyableVector();
  public CopyableVector tertiaryRef = new CopyableVector();
  public CopyableVector quaternaryRef = new CopyableVector();

  public byte getFlags() {
    return flags;
  }
}
