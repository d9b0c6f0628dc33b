package unnamed;

/**
 * The style sheet (STSH) of a Word document: one PropertySet (STD) per style index, whose
 * paragraph and character properties are built from its base style on first use.
 */
public final class StyleSheet {
  private static final int NO_STYLE = 4095;
  private final PropertySet[] styles;

  /** Reads the STSH at offset in the table stream. */
  public StyleSheet(byte[] table, int offset) {
    int cbStshi = ByteReader.readUnsignedShort(table, offset);
    int count = ByteReader.readUnsignedShort(table, offset + 2);
    int baseLength = ByteReader.readUnsignedShort(table, offset + 4);
    styles = new PropertySet[count];
    int pos = offset + 2 + cbStshi;
    for (int i = 0; i < count; i++) {
      int cbStd = ByteReader.readUnsignedShort(table, pos);
      pos += 2;
      if (cbStd > 0) {
        styles[i] = new PropertySet(table, baseLength, pos, true);
      }
      pos += cbStd;
    }
  }

  /** The character properties of style istd (defaults for an undefined style). */
  public final CharacterProperties getFormat(int istd) throws Exception {
    PropertySet std = get(istd);
    if (std == null) {
      return new CharacterProperties();
    }
    if (std.details == null) {
      int base = std.getLength();
      CharacterProperties parent = base == NO_STYLE || base == istd ? new CharacterProperties() : getFormat(base);
      byte[] chpx = std.getData();
      std.details = chpx == null ? (CharacterProperties) parent.copy() : Chpx.apply(parent, chpx, 0);
    }
    return std.details;
  }

  /** The paragraph properties of style istd (defaults for an undefined style). */
  public final SessionState getState(int istd) throws Exception {
    PropertySet std = get(istd);
    if (std == null) {
      return new SessionState();
    }
    if (std.summary == null) {
      int base = std.getLength();
      SessionState parent = base == NO_STYLE || base == istd ? new SessionState() : getState(base);
      byte[] papx = std.getPrimaryData();
      std.summary = papx == null ? (SessionState) parent.copy() : SessionBuilder.build(parent, papx, 2);
    }
    return std.summary;
  }

  private PropertySet get(int istd) {
    return istd >= 0 && istd < styles.length ? styles[istd] : null;
  }
}
