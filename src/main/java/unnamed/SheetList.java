package unnamed;

/**
 * A document made of sheets: an .xls workbook, or a Word table shown as one sheet.
 */
public abstract class SheetList extends OfficeDocument implements ModelListener {
    public ModelObserver observer;

    public SheetList(String path) throws Exception {
        super(path);
    }

    public abstract int getSheetCount();

    public abstract Sheet getSheet(int index);

    /**
     * size and get only forward, so subclasses supply getSheetCount and getSheet.
     */
    public final int size() {
        return getSheetCount();
    }

    public final Sheet get(int index) {
        return getSheet(index);
    }
}
