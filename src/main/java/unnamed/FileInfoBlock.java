package unnamed;

/**
 * The File Information Block at the start of a Word document's "WordDocument" stream: the flags,
 * the character counts of the stories and the offset/length pairs of the tables in the table
 * stream.
 */
public final class FileInfoBlock {
  public int flags;
  /** fcMin: where the text starts in the WordDocument stream */
  public int textStart;
  /** ccpText, ccpFtn, ccpHdd, ccpMcr, ccpAtn: the stories' lengths in characters */
  public int textLength, footnoteLength, headerLength, macroLength, annotationLength;
  private final byte[] data;

  public FileInfoBlock(byte[] data) {
    // The array is kept, not copied, and the getters read from it on each call.
    this.data = data;
    flags = ByteReader.readUnsignedShort(data, 0x0A);
    // fcMin is a byte offset in WordDocument, while the lengths below count characters.
    textStart = ByteReader.readInt(data, 0x18);
    textLength = ByteReader.readInt(data, 0x4C);
    footnoteLength = ByteReader.readInt(data, 0x50);
    headerLength = ByteReader.readInt(data, 0x54);
    macroLength = ByteReader.readInt(data, 0x58);
    annotationLength = ByteReader.readInt(data, 0x5C);
  }

  /** The fc of offset/length pair number index (pairs start at 0x9A). */
  public final int getOffset(int index) {
    // Example: pair 33 (the piece table) reads 0x9A + 264 = 0x1A2. Its size would sit 4 bytes
    // later, at 0x1A6.
    return ByteReader.readInt(data, 0x9A + index * 8);
  }

  public final int getSize(int index) {
    // The size is the 4 bytes after the offset of the same pair.
    return ByteReader.readInt(data, 0x9E + index * 8);
  }

  public final boolean isEncrypted() {
    return (flags & 0x0100) != 0;
  }

  /** The table stream is "1Table" when set, else "0Table". */
  public final boolean usesTable1() {
    return (flags & 0x0200) != 0;
  }

  public final int getFootnoteRefOffset() {
    return getOffset(2);
  }

  public final int getFootnoteTableOffset() {
    return getOffset(3);
  }

  public final int getFootnoteTableLength() {
    return getSize(3);
  }

  public final int getStyleSheetOffset() {
    return getOffset(1);
  }

  public final int getStyleSheetSize() {
    return getSize(1);
  }

  public final int getSectionTableOffset() {
    return getOffset(6);
  }

  public final int getSectionTableSize() {
    return getSize(6);
  }

  /** plcfhdd: the header and footer stories */
  public final int getHeaderTableOffset() {
    return getOffset(11);
  }

  public final int getHeaderTableSize() {
    return getSize(11);
  }

  public final int getCharTableOffset() {
    return getOffset(12);
  }

  public final int getCharTableSize() {
    return getSize(12);
  }

  public final int getParagraphTableOffset() {
    return getOffset(13);
  }

  public final int getParagraphTableSize() {
    return getSize(13);
  }

  /** plcffldMom: the fields of the main story */
  public final int getFieldTableOffset() {
    return getOffset(16);
  }

  public final int getFieldTableSize() {
    return getSize(16);
  }

  public final int getPieceTableOffset() {
    // The piece table has no size getter, so it is read from its offset alone.
    return getOffset(33);
  }

  public final int getEndnoteRefOffset() {
    return getOffset(46);
  }

  public final int getEndnoteTableOffset() {
    return getOffset(47);
  }

  public final int getEndnoteTableLength() {
    return getSize(47);
  }

  public final int getListTableOffset() {
    return getOffset(73);
  }

  public final int getListTableSize() {
    return getSize(73);
  }

  public final int getListOverrideOffset() {
    return getOffset(74);
  }

  public final int getListOverrideSize() {
    return getSize(74);
  }
}
