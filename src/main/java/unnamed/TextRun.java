package unnamed;

import multime.MultiME;

public class TextRun
  extends SheetView {
  public SessionState style;
  public short mode;
  public ByteKey palette;

  static {
    MultiME.classLoaded("ba");
  }
  
  public TextRun(int start, int end, SegmentList object) throws Exception {
    super(start, end, 0, object);
    ProtectedRecord run = (ProtectedRecord) (columnIndex.get(lastColumn - 1));
    style = run.loadSheet(document.styles);
    palette = run.getPayload();
    mode = run.getLength();
  }
  
  public TextRun(ProtectedRecord run, SheetView item) throws Exception {
    super(Math.max(item.startOffset, run.start), Math.min(item.endOffset, run.end), item);
    style = run.loadSheet(document.styles);
    palette = run.getPayload();
    mode = run.getLength();
  }
  
  public int getLeadingSpace() {
    return 0;
  }
  
  public final boolean hasBorder() {
    return style.border != 0;
  }
  
  public final boolean hasShadow() {
    return style.shadowX != 0 || style.shadowY != 0;
  }
  
  public final int getMargin() {
    return this.style.margin;
  }
  
  public final int getBaseline() {
    return style.baseline;
  }
  
  public final int fitOffset() {
    final int size = document.fib.textLength;
    int skip = 0;
    int elementIndex = 0;
    ObjectList elements = textIndex;
    int i = elementIndex + 1;
    TextRange range = (TextRange) elements.elementAt(0);
    // wide-character ranges count with half their length
    while (i < textIndex.size()) {
      if (startOffset <= range.end) {
        break;
      }
      skip += range.wideChars ? (range.end - range.start) / 2 : 0;
      range = (TextRange) textIndex.elementAt(i++);
    }
    final int n = skip + (range.wideChars ? ((startOffset - range.start) / 2) : 0);
    final int n2 = skip + (range.wideChars ? ((range.end - range.start) / 2) : 0);
    if (startOffset - n >= size) {
      return 0;
    }
    if (endOffset - n2 >= size) {
      return size - (startOffset - n);
    }
    return -1;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("ba");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
