package unnamed;

/** A section of the document as a range of its parent. */
public final class RowView extends SheetView {
  public RowRecord section;

  public RowView(RowRecord section, SheetView parent) {
    super(Math.max(parent.startOffset, section.start), Math.min(parent.endOffset, section.end), parent);
    this.section = section;
  }
}
