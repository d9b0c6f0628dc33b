/*
 * Holds one line of text as pieces that each have their own font and colour, and draws it. add
 * keeps the largest ascent and the largest descent so that mixed fonts share one baseline. draw
 * paints the selection highlight, then each piece's text, then the caret, and moves origin.row
 * past the line.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * One laid-out line of a Word document's text: pieces of text, each with its font and colour,
 * side by side. offset is where the line starts in the document's laid-out text.
 */
public final class TextLine implements Line {
  private static final int SELECTION_COLOR = 0xA0C0FF;
  public int index;
  public int offset;
  /** whether the line ends its paragraph */
  public boolean last;
  public final StringBuffer text = new StringBuffer();
  /** the pieces side by side: {String text, Font font, Integer colour, String link or null} */
  public final java.util.Vector pieces = new java.util.Vector();
  private int height, baseline;

  public TextLine(int offset, Font font) {
    this.offset = offset;
    height = font.getHeight();
    baseline = font.getBaselinePosition();
  }

  public final void add(String s, Font font, int color) {
    // The height and baseline taken from the constructor's font only serve an empty line; the
    // first piece replaces them with its own.
    if (pieces.isEmpty()) {
      height = 0;
      baseline = 0;
    }
    pieces.addElement(new Object[] {s, font, new Integer(color), null});
    text.append(s);
    // Ascent and descent grow on their own. For example, height 12 with baseline 9 (3 below), plus
    // a font of height 16 and baseline 12 (4 below), gives baseline 12 and height 16.
    int below = Math.max(height - baseline, font.getHeight() - font.getBaselinePosition());
    baseline = Math.max(baseline, font.getBaselinePosition());
    height = baseline + below;
  }

  public final boolean isEmpty() {
    return pieces.isEmpty();
  }

  public final void setIndex(int index) {
    this.index = index;
  }

  public final int getLineHeight() {
    return height;
  }

  public final int getLength() {
    return text.length();
  }

  public final void draw(Graphics g, Point origin, Point cursor, CellRange selection,
      boolean topDown) {
    int top = topDown ? origin.row : origin.row - height;
    int from = -1, to = -1;
    if (selection.start.row >= 0 && selection.start.row <= index && index <= selection.end.row) {
      from = selection.start.row == index ? selection.start.column : 0;
      to = selection.end.row == index ? selection.end.column : text.length();
    }
    int x = 0, column = 0, caret = -1;
    for (int i = 0; i < pieces.size(); i++) {
      Object[] piece = (Object[]) pieces.elementAt(i);
      String s = (String) piece[0];
      Font font = (Font) piece[1];
      // Clips the selection to this piece's columns: with from 3, to 8 and a piece at columns 5 to
      // 10, a = 0 and b = 3, so its first three characters are highlighted.
      int a = Math.max(from, column) - column, b = Math.min(to, column + s.length()) - column;
      if (a < b) {
        g.setColor(SELECTION_COLOR);
        g.fillRect(x + font.substringWidth(s, 0, a), top, font.substringWidth(s, a, b - a), height);
      }
      if (cursor.row == index && cursor.column >= column && cursor.column <= column + s.length()) {
        caret = x + font.substringWidth(s, 0, cursor.column - column);
      }
      g.setFont(font);
      g.setColor(((Integer) piece[2]).intValue());
      // Moves each piece down by the line's baseline minus its font's own baseline, so all pieces
      // sit on one baseline.
      g.drawString(s, x, top + baseline - font.getBaselinePosition(), Graphics.TOP | Graphics.LEFT);
      x += font.stringWidth(s);
      column += s.length();
    }
    if (cursor.row == index) {
      g.setColor(0);
      // If no piece holds the cursor column, caret stays -1 and the caret is drawn at x 0.
      g.drawLine(Math.max(caret, 0), top, Math.max(caret, 0), top + height - 1);
    }
    origin.row = topDown ? origin.row + height : origin.row - height;
  }
}
