package unnamed;

/**
 * The style sheet (STSH) of a Word document: one StyleDescription (STD) per style index, whose
 * paragraph and character properties are built from its base style on first use.
 */
public final class StyleSheet {
  /**
   * 4095 fills all 12 bits of the base style field and means "no base style", so the chain stops
   * there and starts from defaults.
   */
  private static final int NO_STYLE = 4095;
  private final StyleDescription[] styles;

  /** Reads the STSH at offset in the table stream. */
  public StyleSheet(byte[] table, int offset) {
    // The three header shorts are read unsigned. cbStshi counts the header bytes after its own
    // two-byte length, so the first STD length sits at offset + 2 + cbStshi.
    int cbStshi = ByteReader.readUnsignedShort(table, offset);
    int count = ByteReader.readUnsignedShort(table, offset + 2);
    int baseLength = ByteReader.readUnsignedShort(table, offset + 4);
    styles = new StyleDescription[count];
    int pos = offset + 2 + cbStshi;
    for (int i = 0; i < count; i++) {
      int cbStd = ByteReader.readUnsignedShort(table, pos);
      pos += 2;
      // A zero-length entry leaves its slot null. get then returns null, and the style reads as
      // default properties.
      if (cbStd > 0) {
        styles[i] = new StyleDescription(table, baseLength, pos, true);
      }
      // The next entry always starts cbStd bytes on, however many bytes the StyleDescription
      // constructor actually read.
      pos += cbStd;
    }
  }

  /** The character properties of style istd (defaults for an undefined style). */
  public final CharacterProperties getCharacterProperties(int istd) throws Exception {
    StyleDescription std = get(istd);
    if (std == null) {
      return new CharacterProperties();
    }
    if (std.characterProperties == null) {
      int base = std.getBaseStyle();
      // A style whose base is itself starts from defaults, which stops it recursing into itself.
      CharacterProperties parent = base == NO_STYLE || base == istd ? new CharacterProperties() : getCharacterProperties(base);
      byte[] chpx = std.getChpx();
      // The result is cached on the STD, so the base chain is walked only once per style. A copy
      // keeps the style from sharing its parent's object.
      std.characterProperties = chpx == null ? (CharacterProperties) parent.copy() : Chpx.apply(parent, chpx, 0);
    }
    return std.characterProperties;
  }

  /** The paragraph properties of style istd (defaults for an undefined style). */
  public final ParagraphProperties getParagraphProperties(int istd) throws Exception {
    StyleDescription std = get(istd);
    if (std == null) {
      return new ParagraphProperties();
    }
    if (std.paragraphProperties == null) {
      int base = std.getBaseStyle();
      ParagraphProperties parent = base == NO_STYLE || base == istd ? new ParagraphProperties() : getParagraphProperties(base);
      byte[] papx = std.getPapx();
      // The PAPX is read from byte 2, past its first two bytes.
      std.paragraphProperties = papx == null ? (ParagraphProperties) parent.copy() : ParagraphPropertiesBuilder.build(parent, papx, 2);
    }
    return std.paragraphProperties;
  }

  private StyleDescription get(int istd) {
    // An index out of range reads as an undefined style, the same as an empty slot.
    return istd >= 0 && istd < styles.length ? styles[istd] : null;
  }
}
