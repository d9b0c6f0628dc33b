package unnamed;

/** A run of text with one set of character properties, inside a paragraph. */
public final class CellView extends SheetView {
  public CharacterProperties props;
  public short istd;

  public CellView(Chpx run, StyleSheet styles, short istd, SheetView parent)
      throws Exception {
    super(Math.max(parent.startOffset, run.start), Math.min(parent.endOffset, run.end), parent);
    this.istd = istd;
    props = run.getCharacterProperties(styles, istd);
  }
}
