package unnamed;

import multime.MultiME;

public final class SegmentList extends SheetView
{

	static {
		MultiME.classLoaded("iv");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("iv");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public ObjectArrayList cells;

	public SegmentList(int i, int j,
			SheetView aggregatedata, int k) throws Exception {
		super(i, j, 0, aggregatedata);
		cells = new ObjectArrayList();
		int l = getColumnCount();
		int i1 = 0;
		// Each row-end mark closes a row from i1 to j1 + 1, and the next starts right after:
		// marks at 2 and 5 give rows 0–3 and 3–6.
		for (int j1 = 0; j1 < l; j1++) {
			TextRun vrc = getCellStyle(j1);
			if (vrc.hasShadow()
					&& vrc.getMargin() == k) {
				Cell2 cell = new Cell2(i1,
						j1 + 1, this, k);
				cells
						.add(cell);
				i1 = j1 + 1;
			}
		}

	}

	public final int size() {
		return cells.size;
	}

	public final Cell2 getCell(int i) {
		return (Cell2) cells.get(i);
	}

}
