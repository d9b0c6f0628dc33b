package unnamed;

/**
 * A table cell's descriptor (TC): its flags and its four borders (top, left, bottom, right in
 * the order the descriptor holds them).
 */
public final class CellDescriptor {
  public byte flags;
  /**
   * Each border starts as its own BorderCode, so none is ever null before parsing.
   */
  public BorderCode leftBorder = new BorderCode();
  public BorderCode rightBorder = new BorderCode();
  public BorderCode topBorder = new BorderCode();
  public BorderCode bottomBorder = new BorderCode();

  public byte getFlags() {
    return flags;
  }
}
