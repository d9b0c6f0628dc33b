package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The workbook's globals as they are read: shared strings, number formats, cell formats (XF),
 * the date system and the sheets. A sheet is added once it has been read to its end, and a
 * SheetChangeEvent tells the listeners.
 */
public final class Workbook extends EventSource {
    /** the complete sheets (Worksheet), in order */
    public Vector sheets = new Vector();
    /** the number of shared strings so far */
    public int stringCount;
    /** dates count from 1904-01-01 instead of 1900-01-01 */
    public boolean date1904;
    /** sheet names and types from BOUNDSHEET, in order */
    public Vector sheetNames = new Vector();
    public Vector sheetTypes = new Vector();
    private Vector strings = new Vector();
    private Hashtable formats = new Hashtable();
    private Vector xfs = new Vector();

    public final Sheet getSheet(int index) {
        return (Sheet) sheets.elementAt(index);
    }

    public final void putString(Integer index, UnicodeString s) {
        int i = index.intValue();
        // Growing pads with nulls. getString returns null for a gap and "" only for an index out
        // of range.
        if (strings.size() <= i) {
            strings.setSize(i + 1);
        }
        strings.setElementAt(s.text, i);
        // Counts calls, not distinct indexes, so putting the same index twice counts twice.
        stringCount++;
    }

    public final String getString(int index) {
        return index >= 0 && index < strings.size() ? (String) strings.elementAt(index) : "";
    }

    public final void putFormat(int id, String pattern) {
        formats.put(new Integer(id), pattern);
    }

    /**
     * The pattern of a number format: the FORMAT record's text, else "General".
     */
    public final String getFormat(int id) {
        String pattern = (String) formats.get(new Integer(id));
        return pattern == null ? "General" : pattern;
    }

    public final void addXf(int font, int format) {
        // An XF's index is the order in which addXf was called.
        xfs.addElement(new int[] {font, format});
    }

    /**
     * The font index (0) or the number format id (1) of a cell format.
     */
    public final int getXf(int xf, int field) {
        // An XF out of range gives 0 for either field. The field must be 0 or 1.
        return xf >= 0 && xf < xfs.size() ? ((int[]) xfs.elementAt(xf))[field] : 0;
    }

    public final void addSheet(Worksheet sheet) {
        sheets.addElement(sheet);
        // The sheet is already in sheets when the listeners hear of it.
        fireEvent(new SheetChangeEvent(sheet));
    }
}
