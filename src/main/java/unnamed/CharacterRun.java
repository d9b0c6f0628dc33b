package unnamed;

/** A run of text with one set of character properties, inside a paragraph. */
public final class CharacterRun extends Range {
  public CharacterProperties props;
  public short istd;

  public CharacterRun(Chpx run, StyleSheet styles, short istd, Range parent)
      throws Exception {
    // The run is clipped to its parent: a run 0..50 in a paragraph 10..40 gives 10..40.
    super(Math.max(parent.startOffset, run.start), Math.min(parent.endOffset, run.end), parent);
    this.istd = istd;
    props = run.getCharacterProperties(styles, istd);
  }
}
