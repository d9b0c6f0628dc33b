package unnamed;

/**
 * The parts of a Word document read from its streams: the FIB, the text pieces, the character,
 * paragraph and section runs, the styles and the lists.
 */
public final class DocumentContext {
  /**
   * fcMin goes to the piece table and both run tables so they measure from the same point.
   */
  public FileInfoBlock fib;
  /** the Data stream (pictures, huge paragraph properties), may be empty */
  public byte[] data;
  public Clx clx;
  public BinTable characters;
  public ParagraphTable paragraphs;
  public SectionTable sections;
  public StyleSheet styles;
  public ListTables lists;
  /** the pictures (PictureLine) of the text, in the order of their positions */
  public ObjectArrayList pictures;

  /** main is the WordDocument stream, table the 0Table or 1Table stream the FIB names. */
  public DocumentContext(byte[] main, byte[] table, byte[] data) throws Exception {
    this.data = data;
    fib = new FileInfoBlock(main);
    int fcMin = fib.textStart;
    clx = new Clx(main, table, fib.getPieceTableOffset(), fcMin);
    characters = new BinTable(main, table, fib.getCharTableOffset(), fib.getCharTableSize(), fcMin);
    paragraphs = new ParagraphTable(main, table, data, fib.getParagraphTableOffset(),
        fib.getParagraphTableSize(), fcMin);
    // Text that starts after fcMin leaves a gap before the first piece; the runs are moved down
    // over it so that they line up with the pieces.
    int cpMin = clx.pieces.baseOffset;
    // The shift must come after both run tables are built and before the pictures are scanned.
    // Sections are read after it and are not moved.
    if (cpMin > 0) {
      characters.shiftRange(0, 0, cpMin);
      paragraphs.shiftRange(0, 0, cpMin);
    }
    sections = new SectionTable(main, table, fib.getSectionTableOffset(), fib.getSectionTableSize());
    styles = new StyleSheet(table, fib.getStyleSheetOffset());
    // A zero list size leaves lists null, so code that reads lists must check for null.
    if (fib.getListTableSize() != 0) {
      lists = new ListTables(table, fib.getListTableOffset(), fib.getListOverrideOffset());
    }
    // Runs last because the scanner is given this context, and every other field is set by now.
    PictureScanner scan = new PictureScanner(this);
    scan.scan();
    pictures = scan.pictures;
  }

  public final PieceTable getPieceTable() {
    return clx.pieces;
  }

  /** The main story: from the first piece's start to the last piece's end. */
  public final Range getRange() {
    // The range starts at 0, not at a piece's start, and needs at least one piece.
    ObjectArrayList texts = getPieceTable().pieces;
    return new Range(0, ((TextRange) texts.get(texts.size() - 1)).end, this);
  }
}
