package unnamed;

import multime.MultiME;

public final class Table extends Range
{

	static {
		MultiME.classLoaded("iv");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("iv");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ObjectArrayList rows;

	/**
	 * Only row-end marks at this level close a row, so rows of nested tables stay inside their
	 * cells. Paragraphs after the last mark form no row.
	 */
	public Table(int first, int last,
			Range parent, int level) throws Exception {
		super(first, last, 0, parent);
		rows = new ObjectArrayList();
		int count = getParagraphCount();
		int start = 0;
		// Each row-end mark closes a row from start to i + 1, and the next starts right after:
		// marks at 2 and 5 give rows 0–3 and 3–6.
		for (int i = 0; i < count; i++) {
			Paragraph paragraph = getParagraph(i);
			if (paragraph.isTableRowEnd()
					&& paragraph.getTableLevel() == level) {
				TableRowRange row = new TableRowRange(start,
						i + 1, this, level);
				rows
						.add(row);
				start = i + 1;
			}
		}

	}

	public final int size() {
		// Counts only the rows closed by a row-end mark of this level.
		return rows.size;
	}

	public final TableRowRange getRow(int index) {
		return (TableRowRange) rows.get(index);
	}

}
