package unnamed;

import multime.MultiME;

public class TextRun
  extends TextSegment {
  public SessionState style;
  public short mode;
  public Palette palette;

  static {
    MultiME.classLoaded("ba");
  }
  
  public TextRun(int start, int end, DocumentPart object) throws Exception {
    super(start, end, 0, object);
    ProtectedRecord run = (ProtectedRecord) (formats.elementAt(formatIndex - 1));
    style = run.loadSheet(context.styleSheet);
    palette = run.getPayload();
    mode = run.getLength();
  }
  
  public TextRun(ProtectedRecord run, TextSegment item) throws Exception {
    super(Math.max(item.start, run.startPos), Math.min(item.end, run.endPos), item);
    style = run.loadSheet(context.styleSheet);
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
    final int size = context.settings.minWidth;
    int skip = 0;
    int elementIndex = 0;
    List2 elements = super.ranges;
    int i = elementIndex + 1;
    TextRange range = (TextRange) elements.elementAt(0);
    // wide-character ranges count with half their length
    while (i < super.ranges.size()) {
      if (super.start <= range.end) {
        break;
      }
      skip += range.wideChars ? (range.end - range.start) / 2 : 0;
      range = (TextRange) super.ranges.elementAt(i++);
    }
    final int n = skip + (range.wideChars ? ((super.start - range.start) / 2) : 0);
    final int n2 = skip + (range.wideChars ? ((range.end - range.start) / 2) : 0);
    if (super.start - n >= size) {
      return 0;
    }
    if (super.end - n2 >= size) {
      return size - (super.start - n);
    }
    return -1;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("ba");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
