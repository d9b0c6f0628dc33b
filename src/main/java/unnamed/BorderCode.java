package unnamed;

/**
 * A border (BRC) as its 4 bytes: line width, type, colour index (ico) and spacing.
 */
public final class BorderCode {
  public int value;

  public BorderCode copy() {
    BorderCode v = new BorderCode();
    v.value = value;
    return v;
  }

  /** The border's colour index (ico). */
  public int getColor() {
    return (value >> 16) & 0xFF;
  }

  /** The border's line type (brcType). */
  public byte getType() {
    // Keeps bits 8 to 15 of value; the cast drops all higher bits.
    return (byte) (value >> 8);
  }
}
