/*
 * A paragraph of a Word document whose properties, istd and grpprl are read once from its Papx run
 * in the constructor. lengthInMainText maps the paragraph's stream offsets back to character
 * positions through the text pieces and compares them with the main text length.
 */
package unnamed;

import multime.MultiME;

public class Paragraph
  extends Range {
  public ParagraphProperties properties;
  public short istd;
  public ByteKey papx;

  static {
    MultiME.classLoaded("ba");
  }
  
  public Paragraph(int first, int last, Table table) throws Exception {
    super(first, last, 0, table);
    // The properties come from the last paragraph run that the base constructor counted for this
    // range.
    Papx run = (Papx) (paragraphs.get(lastParagraph - 1));
    properties = run.getParagraphProperties(document.styles);
    papx = run.getPayload();
    istd = run.getIstd();
  }
  
  public Paragraph(Papx run, Range parent) throws Exception {
    // The run is clipped to the parent's bounds, so the paragraph never reaches outside it.
    super(Math.max(parent.startOffset, run.start), Math.min(parent.endOffset, run.end), parent);
    properties = run.getParagraphProperties(document.styles);
    papx = run.getPayload();
    istd = run.getIstd();
  }
  
  public int getKind() {
    return 0;
  }
  
  public final boolean isInTable() {
    return properties.inTable != 0;
  }
  
  public final boolean isTableRowEnd() {
    return properties.tableRowEnd != 0 || properties.innerTableRowEnd != 0;
  }
  
  public final int getTableLevel() {
    return this.properties.tableLevel;
  }
  
  public final int getJustification() {
    return properties.justification;
  }
  
  /**
   * How many characters of this paragraph lie in the main text (FIB ccpText): -1 for all of
   * them, 0 for none.
   */
  public final int lengthInMainText() {
    final int textLength = document.fib.textLength;
    int skip = 0;
    int i = 1;
    TextRange range = (TextRange) pieces.elementAt(0);
    // wide-character pieces count with half their length
    while (i < pieces.size()) {
      if (startOffset <= range.end) {
        break;
      }
      skip += range.wideChars ? (range.end - range.start) / 2 : 0;
      range = (TextRange) pieces.elementAt(i++);
    }
    // In a wide piece two bytes make one character: a wide piece from 0 to 100 with startOffset 40
    // gives startSkip 20, character 20.
    final int startSkip = skip + (range.wideChars ? ((startOffset - range.start) / 2) : 0);
    final int endSkip = skip + (range.wideChars ? ((range.end - range.start) / 2) : 0);
    // A paragraph starting at or past the end of the main text has none of it.
    if (startOffset - startSkip >= textLength) {
      return 0;
    }
    // A paragraph crossing the end keeps the characters before it: textLength 50 and a start at
    // character 45 give 5.
    if (endOffset - endSkip >= textLength) {
      return textLength - (startOffset - startSkip);
    }
    return -1;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("ba");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
