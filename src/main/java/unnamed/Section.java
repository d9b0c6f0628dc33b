package unnamed;

/** A section of the document as a range of its parent. */
public final class Section extends Range {
  public Sepx sepx;

  public Section(Sepx sepx, Range parent) {
    // The range is the overlap of parent and section, so parent 0..100 with sepx 80..150 gives
    // 80..100.
    super(Math.max(parent.startOffset, sepx.start), Math.min(parent.endOffset, sepx.end), parent);
    this.sepx = sepx;
  }
}
