/*
 * Holds the text of one header or footer story, copied out of the piece table between two
 * character positions at construction. extractText maps both positions to segment indices and
 * joins the characters from each piece in turn. getPlainText then strips field instructions. The
 * no-argument constructor leaves text null, so getPlainText and toString need one of the other
 * constructors.
 */
package unnamed;

import multime.MultiME;

public final class HeaderFooter {
  private String text;
  private HeaderFooterTable table;
  /** which story: even, odd or first page header or footer */
  public int kind;

  static {
    MultiME.classLoaded("bu");
  }

  public HeaderFooter() {
  }
  
  public HeaderFooter(int startPosition, int endPosition, HeaderFooterTable table) {
    this.table = table;
    text = extractText(startPosition, endPosition);
  }

  public HeaderFooter(int startPosition, int endPosition, int kind, HeaderFooterTable table) {
    this(startPosition, endPosition, table);
    this.kind = kind;
  }
  
  /**
   * Only the first segment starts at an offset inside it; later ones start at 0. A segment the
   * range runs past contributes its full length and adds its consumed count to shift, which the
   * last segment subtracts. Example: segments [0,10) and [10,30), start 5, end 15. The first gets
   * offset 5 and length 10, and shift becomes 5. The second gets length 0+(15-(5+5))=5, so the
   * calls are copyChars(5,10) then copyChars(0,5).
   */
  private final String extractText(int startPosition, int endPosition) {
    StringBuffer b = new StringBuffer();
    int startIndex = table.segmentIndexAt(startPosition);
    int finishIndex = table.segmentIndexAt(endPosition);
    int shift = 0;
    
    int i = startIndex;
    for (; i <= finishIndex;) {
      TextRange range = table.pieces[i];
      CharSpan span = (CharSpan) table.segments.get(i++);
      int offset = (startPosition > span.start) ? (startPosition - span.start) : 0;
      int length;
      if (endPosition < span.end) {
        length = offset + (endPosition - (startPosition + shift));
        shift = 0;
      } else {
        length = (span.end - span.start);
        shift += (length - offset);
      }
      b.append((Object) range.copyChars(offset, length));
    }
    return b.toString();
  }
  
  // drops field instructions: keeps text outside 0x13..0x15 and the part between 0x14 and 0x15
  public final String getPlainText() {
    StringBuffer b = new StringBuffer();
    int index = 0;
    
    while (index < text.length()) {
      int fieldStart = text.indexOf('\023', index);
      if (fieldStart == -1) {
        b.append(text.substring(index));
        index = text.length();
      } else {
        b.append(text.substring(index, fieldStart));
        // a field with no end mark runs to the end of the text; one with no separator has no result
        int fieldEnd = text.indexOf('\025', fieldStart + 1);
        if (fieldEnd == -1) {
          fieldEnd = text.length();
        }
        // fieldStart is reused for the separator. A separator after the end mark belongs to a
        // later field and is ignored. For example, "a\023X\024Y\025b" gives "aYb".
        fieldStart = text.indexOf('\024', fieldStart + 1);
        if (fieldStart != -1 && fieldStart < fieldEnd) {
          b.append(text.substring(fieldStart + 1, fieldEnd));
        }
        // Stepping one past the end mark also drops it. A field that ran to the end puts index
        // past the text, which ends the loop.
        index = fieldEnd + 1;
      }
    }
    return b.toString();
  }
  
  public final String toString() {
    StringBuffer b = new StringBuffer();
    b.append("=");
    b.append(getPlainText());
    return b.toString();
  }
  
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bu");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
