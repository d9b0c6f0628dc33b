package unnamed;

/**
 * One row of a Word table: the paragraphs from a row start to its row-end mark, cut into cells at
 * the cell marks of its level. The row-end mark's paragraph properties hold the row's table
 * properties (sprmTDefTable): the cells' edges and their descriptors (TC).
 */
public final class TableRowRange extends Paragraph {
  private final ObjectArrayList cells = new ObjectArrayList();

  public TableRowRange(int first, int last, Table table, int level) throws Exception {
    super(first, last, table);
    byte[] tap = null;
    int at = 0, end = 0, count = 0;
    SprmIterator sprms = new SprmIterator(papx.bytes, 2);
    while (sprms.hasNext()) {
      Sprm sprm = sprms.next();
      if (sprm.operandType == 5 && sprm.opcode == 0x08) {
        tap = sprm.data;
        at = sprm.operandOffset;
        count = tap[at] & 0xFF;
        end = sprms.offset;
      }
    }
    int start = 0;
    int paragraphCount = getParagraphCount();
    for (int i = 0; i < paragraphCount; i++) {
      Paragraph paragraph = getParagraph(i);
      if (paragraph.isTableRowEnd()) {
        break;
      }
      String text = paragraph.getText();
      if (paragraph.getTableLevel() == level && text.length() > 0
          && text.charAt(text.length() - 1) == '\u0007') {
        int c = cells.size();
        CellDescriptor tc = new CellDescriptor();
        int left = 0, width = 0;
        if (c < count) {
          left = ByteReader.readShort(tap, at + 1 + 2 * c);
          width = ByteReader.readShort(tap, at + 3 + 2 * c) - left;
          int p = at + 1 + 2 * (count + 1) + 20 * c;
          if (p + 20 <= end) {
            tc.flags = tap[p];
            tc.topBorder.value = ByteReader.readInt(tap, p + 4);
            tc.leftBorder.value = ByteReader.readInt(tap, p + 8);
            tc.bottomBorder.value = ByteReader.readInt(tap, p + 12);
            tc.rightBorder.value = ByteReader.readInt(tap, p + 16);
          }
        }
        cells.add(new TableCell(start, i + 1, this, level, tc, left, width));
        start = i + 1;
      }
    }
  }

  public int size() {
    return cells.size();
  }

  public TableCell getCell(int index) {
    return (TableCell) cells.get(index);
  }
}
