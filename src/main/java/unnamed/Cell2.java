package unnamed;

/**
 * One row of a Word table: the paragraphs from a row start to its row-end mark, cut into cells at
 * the cell marks of its level.
 */
public final class Cell2 extends TextRun {
  private final BaseObject cells = new BaseObject();

  public Cell2(int first, int last, SegmentList table, int level) throws Exception {
    super(first, last, table);
    int start = 0;
    int count = getColumnCount();
    for (int i = 0; i < count; i++) {
      TextRun paragraph = getCellStyle(i);
      String text = paragraph.getText();
      if (paragraph.getMargin() == level && text.length() > 0
          && text.charAt(text.length() - 1) == '\u0007') {
        cells.add(new PageRecord(start, i + 1, this, level, new EntryHeader(), 0, cells.size()));
        start = i + 1;
      }
    }
  }

  public PageRecord getRecord(int index) {
    return (PageRecord) cells.get(index);
  }
}
