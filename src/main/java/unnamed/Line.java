package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One line of a Word document as TextWidget shows it: a text line, a table marker or a picture
 * marker. draw() moves origin.row by the line's height, down when topDown, up otherwise.
 */
public interface Line {
  void setIndex(int index);

  /**
   * The amount by which draw moves origin.row, down or up.
   */
  int getLineHeight();

  void draw(Graphics g, Point origin, Point cursor, CellRange selection, boolean topDown);

  int getLength();
}
