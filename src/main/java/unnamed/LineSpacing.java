package unnamed;

/**
 * A paragraph's line spacing (LSPD): mode 1 means size is a multiple of a line in 240ths, mode 0
 * an exact or minimum height in twips.
 */
public final class LineSpacing {
  public int mode;
  public int size;

  /**
   * Both fields are ints, so the copy is independent of this one.
   */
  public LineSpacing copy() {
    LineSpacing s = new LineSpacing();
    s.mode = mode;
    s.size = size;
    return s;
  }
}
