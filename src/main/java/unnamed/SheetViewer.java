/*
 * Shows one sheet of a loaded SheetList as a scrollable grid and answers this screen's commands
 * and keys. show loads the list through the DocumentTask and selects the first sheet; after that
 * selectSheet, goTo and paint share the cursor (row, column) and the scroll origin (topRow,
 * leftColumn), which goTo keeps inside the sheet and in view before each repaint. Layout comes
 * from small helpers: gridFont picks the font, gridTop, gridBottom and gridLeft leave room for the
 * title, header and status bands, and columnWidth and rowHeight turn the sheet's sizes into
 * pixels. Menu commands and the 0 and 1 keys end in run, which dispatches on the job codes.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The spreadsheet screen: one sheet of a SheetList as a grid of the cells' shown texts, with
 * column widths and row heights from the sheet, a cursor moved by the arrow keys, optional
 * row/column headers, sheet name and cell-info line, and an overview that shows more cells.
 */
public class SheetViewer extends Viewer implements ModelObserver {
    /**
     * All six start true; gridTop counts a title line only with showTitle and showSheetName both
     * on, gridBottom a status line only with showStatus and showCellInfo both on, and showRowCol
     * adds both the column-header band and the row-number margin.
     */
    public boolean showCellInfo;
    public boolean showRowCol;
    public boolean showSheetName;
    public boolean showTitle;
    public boolean showStatus;
    public boolean showGrid;

    /**
     * Set by show and cleared by closeView; sheet is the entry chosen from it, null while nothing
     * is shown, which paint and the helpers check.
     */
    public SheetList sheets;
    public Sheet sheet;
    public int sheetIndex;
    /** the cursor, and the first row and column shown */
    public int row, column, topRow, leftColumn;
    /** the overview: small font, half widths, rows one line high */
    public boolean overview;

    /**
     * Each is created on first use and then reused.
     */
    private SheetPickerList picker;
    private SettingsForm settings;
    private MessageForm message;

    /**
     * Job codes carried by SheetCommand and dispatched by run.
     */
    private static final int OPEN_SHEET = 0, CELL_CONTENT = 1, SETTINGS = 2, GO_TO = 3, ZOOM = 4, HELP = 5;

    public SheetViewer() {
        showCellInfo = true;
        showRowCol = true;
        showSheetName = true;
        showTitle = true;
        showStatus = true;
        showGrid = true;
    }

    public void initContent() {
    }

    public void initCommands() {
        super.initCommands();
        addCommands();
    }

    public void addCommands() {
        addCommand(new SheetCommand(this, OPEN_SHEET, "openSheet.label", 1));
        addCommand(new SheetCommand(this, CELL_CONTENT, "viewCellContent.label", 2));
        addCommand(new SheetCommand(this, SETTINGS, "settings.label", 3));
        addGoToCommand(4);
        addFindCommand(5);
        addZoomCommand(6);
        addFullScreenCommand(7);
        addHelpCommand(8);
        addCloseCommand(9);
        addExitCommand(10);
    }

    public void goBack() {
        closeView();
        closeDocument();
    }

    public void onClearKey() {
        goBack();
    }

    public void loadContent(OfficeDocument doc, DocumentTask task) throws Exception {
        SheetList list = (SheetList) doc;
        // The list reports to this screen as observer, which is how processSheet and onClosed get
        // called.
        list.viewer = this;
        list.observer = this;
        setTitle(doc.fileName());
        show(list, task);
    }

    /**
     * Loads the list (unless task is null: it is loaded already) and shows its first sheet. An
     * empty list, or a load that fails, ends in a message and the main screen; a cancelled load
     * goes back to the main screen.
     */
    public void show(SheetList list, DocumentTask task) throws Exception {
        // Unloads what was shown before; sheets is set only afterwards, so this call does not
        // unload the new list.
        closeView();
        sheets = list;
        if (task != null) {
            try {
                // A cancelled load returns to the main screen without an alert; any other failure
                // shows sheetLoadError.msg before the main screen.
                list.load(task);
            } catch (ReadAbortedException e) {
                closeView();
                MSViewerMIDlet.returnToMain();
                return;
            } catch (Exception e) {
                closeView();
                MSViewerMIDlet.showAlert("sheetLoadError.msg", "SheetViewer.show()", e, AlertType.ERROR,
                        MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), MSViewerMIDlet.getMainScreen());
                return;
            }
        }
        // Checked after loading, so a file that yields no sheets also ends here.
        if (list.getSheetCount() == 0) {
            closeView();
            MSViewerMIDlet.showAlert("emptySpreadSheetOrWorksheet.msg", "SheetViewer.show()", null, AlertType.INFO,
                    MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), MSViewerMIDlet.getMainScreen());
            return;
        }
        selectSheet(0);
        MSViewerMIDlet.getDisplay().setCurrent(this);
    }

    public void selectSheet(int index) {
        if (sheets == null || index < 0 || index >= sheets.getSheetCount()) {
            return;
        }
        // Cursor and scroll go back to A1 on every sheet change; no list, or an index outside it,
        // leaves everything as it is.
        sheetIndex = index;
        sheet = sheets.getSheet(index);
        row = column = topRow = leftColumn = 0;
        repaint();
    }

    public void setShowCellInfo(boolean on) {
        showCellInfo = on;
        repaint();
    }

    public void setShowRowCol(boolean on) {
        showRowCol = on;
        repaint();
    }

    public void setShowSheetName(boolean on) {
        showSheetName = on;
        repaint();
    }

    public final void addGoToCommand(int priority) {
        addCommand(new SheetCommand(this, GO_TO, "gotoEnd.label", priority));
    }

    public final void addZoomCommand(int priority) {
        addCommand(new SheetCommand(this, ZOOM, "generalView.label", priority));
    }

    public final void addHelpCommand(int priority) {
        addCommand(new SheetCommand(this, HELP, "help.label", priority));
    }

    /**
     * Lets go of the sheets shown; a load still running is stopped.
     */
    public void closeView() {
        if (sheets != null) {
            sheets.unload();
        }
        // Clearing sheets makes a second call do nothing.
        sheets = null;
        sheet = null;
    }

    /**
     * Shows the whole text of the current cell.
     */
    public void showCellContent() {
        if (message == null) {
            message = new MessageForm(this);
        }
        // No sheet, or an empty cell, shows as empty text.
        GridCell cell = sheet == null ? null : sheet.getCell(row, column);
        message.setMessage(cell == null ? "" : cell.getText());
        MSViewerMIDlet.getDisplay().setCurrent(message);
    }

    public final void run(int job) {
        switch (job) {
            case OPEN_SHEET:
                if (picker == null) {
                    picker = new SheetPickerList(this);
                }
                // The list is passed each time so the picker shows the current sheets, with the
                // shown one selected.
                picker.setSheets(sheets);
                picker.setSelectedIndex(sheetIndex, true);
                MSViewerMIDlet.getDisplay().setCurrent(picker);
                break;
            case CELL_CONTENT:
                showCellContent();
                break;
            case SETTINGS:
                if (settings == null) {
                    settings = new SettingsForm(this);
                }
                settings.show();
                break;
            case GO_TO:
                goTo(0, 0);
                break;
            case ZOOM:
                // Widths and heights change with the mode, so goTo runs again to bring the cursor
                // back into view.
                overview = !overview;
                goTo(row, column);
                break;
            case HELP:
                Helper.prepare(this);
                HelpParser parser = new HelpParser();
                parser.display = this;
                parser.start();
                break;
        }
    }

    /**
     * A cell address such as "B12" moves the cursor there (an address outside the sheet is an
     * invalid entry); any other text is looked for in the cells after the cursor, row by row.
     */
    public void search(String text) {
        // Trimmed and upper-cased first, so " b12" finds B12.
        int[] cell = parseAddress(text.trim().toUpperCase());
        if (cell != null) {
            // parseAddress never gives a negative index, so only the upper bounds are checked.
            if (sheet == null || cell[0] > lastRow() || cell[1] > lastColumn()) {
                MSViewerMIDlet.showAlert("invalidEntry.msg", "SheetViewer.search()", null, AlertType.INFO,
                        MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), this);
            } else {
                goTo(cell[0], cell[1]);
                MSViewerMIDlet.getDisplay().setCurrent(this);
            }
            return;
        }
        String wanted = text.toLowerCase();
        // Cells are numbered i = row * columns + column; the scan starts one past the cursor and
        // stops at the last cell without wrapping. With 5 columns and the cursor at row 2, column
        // 4, i starts at 15, which is row 3, column 0. An empty text or no sheet skips the loop
        // and ends in textNotFound.msg.
        int columns = lastColumn() + 1;
        for (int i = row * columns + column + 1; sheet != null && wanted.length() > 0 && i <= lastRow() * columns + lastColumn(); i++) {
            GridCell found = sheet.getCell(i / columns, i % columns);
            if (found != null && found.getText().toLowerCase().indexOf(wanted) >= 0) {
                goTo(i / columns, i % columns);
                MSViewerMIDlet.getDisplay().setCurrent(this);
                return;
            }
        }
        MSViewerMIDlet.showAlert("textNotFound.msg", "SheetViewer.search()", null, AlertType.INFO,
                MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), this);
    }

    /**
     * "B12" gives {11, 1}; anything that is not letters followed by digits gives null.
     */
    private static int[] parseAddress(String text) {
        int i = 0;
        int col = 0;
        // Up to three letters read as a base-26 number with A = 1: "B" gives 2, "AA" gives 27. A
        // fourth letter is left to the digit loop, which then returns null.
        while (i < text.length() && text.charAt(i) >= 'A' && text.charAt(i) <= 'Z' && i < 3) {
            col = col * 26 + text.charAt(i++) - 'A' + 1;
        }
        // No letters, or letters with nothing after them, is no address.
        if (i == 0 || i == text.length()) {
            return null;
        }
        int r = 0;
        for (int j = i; j < text.length(); j++) {
            char c = text.charAt(j);
            // Stops once the row passes 100000, which keeps r far from int overflow.
            if (c < '0' || c > '9' || r > 100000) {
                return null;
            }
            r = r * 10 + c - '0';
        }
        // Row 0 is refused; otherwise both become zero-based, so "AA1" gives {0, 26}.
        return r == 0 ? null : new int[] {r - 1, col - 1};
    }

    public static String columnName(int column) {
        String name = "";
        // 0 gives "A" and 25 "Z"; 26 becomes 27, whose letters are (27 - 1) % 26 = 0 and then,
        // with 27 turned into 1, (1 - 1) % 26 = 0, giving "AA".
        for (column++; column > 0; column = (column - 1) / 26) {
            name = (char) ('A' + (column - 1) % 26) + name;
        }
        return name;
    }

    private int lastRow() {
        // Never below 0, so goTo and search stay at A1 on an empty sheet; getLastIndex is a count,
        // hence the minus one in lastColumn.
        return sheet == null ? 0 : Math.max(sheet.getLastRow(), 0);
    }

    private int lastColumn() {
        return sheet == null ? 0 : Math.max(sheet.getLastIndex() - 1, 0);
    }

    public void goTo(int r, int c) {
        // The target is clamped into the sheet; the origin moves up or left if the cursor is
        // before it, then forward one step at a time until the rows from topRow through the cursor
        // fit between gridTop and gridBottom, and the columns within the width. A cursor row
        // taller than the area stops at topRow == row.
        row = Math.max(0, Math.min(r, lastRow()));
        column = Math.max(0, Math.min(c, lastColumn()));
        topRow = Math.min(topRow, row);
        leftColumn = Math.min(leftColumn, column);
        Font font = gridFont();
        while (topRow < row && gridTop(font) + rowsHeight(topRow, row + 1, font) > gridBottom(font)) {
            topRow++;
        }
        while (leftColumn < column && gridLeft(font) + columnsWidth(leftColumn, column + 1, font) > getWidth()) {
            leftColumn++;
        }
        repaint();
    }

    public void onGameAction(int gameAction) {
        switch (gameAction) {
            case UP:
                // Steps past an edge are clamped by goTo.
                goTo(row - 1, column);
                break;
            case DOWN:
                goTo(row + 1, column);
                break;
            case LEFT:
                goTo(row, column - 1);
                break;
            case RIGHT:
                goTo(row, column + 1);
                break;
        }
    }

    /**
     * '0' opens the sheet list and '1' the overview, as their labels say.
     */
    public void __keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        // A key the device maps to a direction or fire keeps that meaning; 0 and 1 act only
        // otherwise.
        boolean moves = action == UP || action == DOWN || action == LEFT || action == RIGHT || action == FIRE;
        if (!moves && keyCode == Canvas.KEY_NUM0) {
            run(OPEN_SHEET);
        } else if (!moves && keyCode == Canvas.KEY_NUM1) {
            run(ZOOM);
        } else {
            super.__keyPressed(keyCode);
        }
    }

    public void onFullScreenChanged(boolean on) {
        // The usable height changes, so the cursor is brought back into view.
        goTo(row, column);
    }

    public void releaseResources() {
        closeView();
    }

    /**
     * Auto-scroll moves the cursor down, then on to the next column.
     */
    public void scrollStep() {
        // Goes down the current column, then to the top of the next, and stops after the last
        // cell.
        if (row < lastRow()) {
            goTo(row + 1, column);
        } else if (column < lastColumn()) {
            goTo(0, column + 1);
        } else {
            stopAutoScroll();
        }
    }

    /**
     * A sheet was read to its end (on the loader's thread).
     */
    public void processSheet(Worksheet sheet, ModelEvent event) {
        // repaint only asks for a paint, so it may be called from the loader thread.
        repaint();
    }

    public void onClosed(Worksheet sheet) {
        repaint();
    }

    /**
     * A Cancel on the loading screen ends here: the load still running is stopped.
     */
    public void onActivate() {
        if (sheets != null) {
            sheets.unload();
        }
    }

    private Font gridFont() {
        Font font = defaultFont == null ? Font.getDefaultFont() : defaultFont;
        // The overview keeps face and style at small size; otherwise the font goes through
        // scaleFont.
        return overview ? Font.getFont(font.getFace(), font.getStyle(), Font.SIZE_SMALL) : scaleFont(font);
    }

    private int lineHeight(Font font) {
        // One text line plus a pixel above and below, shared by the title, header and status
        // bands.
        return font.getHeight() + 2;
    }

    private int gridTop(Font font) {
        return (showTitle && showSheetName ? lineHeight(font) : 0) + (showRowCol ? lineHeight(font) : 0);
    }

    private int gridBottom(Font font) {
        return getHeight() - (showStatus && showCellInfo ? lineHeight(font) : 0);
    }

    private int gridLeft(Font font) {
        // Room for a five-digit row number, as paint goes up to row 65536.
        return showRowCol ? font.stringWidth("00000") + 4 : 0;
    }

    private int columnWidth(int c, Font font) {
        int w = sheet.widthOf(c, font);
        // The overview halves each width; a negative width counts as 0, and paint draws nothing
        // for width 0.
        return Math.max(overview ? w / 2 : w, 0);
    }

    private int rowHeight(int r, Font font) {
        Row line = sheet.getRow(r);
        // A row with no Row object gets the sheet's default height; rows of height 0 stay 0 in the
        // overview.
        int h = line == null ? sheet.defaultHeight(font) : line.measureHeight(font);
        // the overview keeps a row just tall enough for its small font
        return overview && h > 0 ? font.getHeight() + 1 : h;
    }

    private int columnsWidth(int from, int to, Font font) {
        int w = 0;
        // Sums columns from through to - 1; rowsHeight does the same for rows.
        for (int c = from; c < to; c++) {
            w += columnWidth(c, font);
        }
        return w;
    }

    private int rowsHeight(int from, int to, Font font) {
        int h = 0;
        for (int r = from; r < to; r++) {
            h += rowHeight(r, font);
        }
        return h;
    }

    public void paint(Graphics g) {
        // The whole canvas again, as drawing a cell's text narrows the clip.
        g.setClip(0, 0, getWidth(), getHeight());
        paintBackground(g);
        if (sheet == null) {
            return;
        }
        Font font = gridFont();
        g.setFont(font);
        int width = getWidth();
        int top = gridTop(font);
        int bottom = gridBottom(font);
        int left = gridLeft(font);
        int line = lineHeight(font);
        int y = top;
        // Rows from topRow until the grid's bottom, at most up to index 65535, and columns until
        // the right edge, below 256; a row of height 0 draws nothing and leaves y where it was.
        for (int r = topRow; y < bottom && r < 65536; r++) {
            int h = rowHeight(r, font);
            int x = left;
            for (int c = leftColumn; x < width && h > 0 && c < 256; c++) {
                int w = columnWidth(c, font);
                if (w > 0) {
                    // The cursor fill goes under the text and its black frame over the grid lines,
                    // so both stay visible.
                    if (r == row && c == column) {
                        g.setColor(0xC0D8FF);
                        g.fillRect(x, y, w, h);
                    }
                    // Rows past the sheet's last row are not asked for cells.
                    GridCell cell = r <= sheet.getLastRow() ? sheet.getCell(r, c) : null;
                    if (cell != null) {
                        // The clip keeps the text inside its cell and above the status band; clip
                        // and font are restored right after for the next cell.
                        g.setClip(x, y, w, Math.min(h, bottom - y));
                        // The overview draws every cell in the grid font; otherwise each cell's
                        // own font is scaled.
                        g.setFont(overview ? font : scaleFont(cell.getFont()));
                        g.setColor(cell.getTextColor());
                        g.drawString(cell.getText(), x + 1, y + 1, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, width, getHeight());
                        g.setFont(font);
                    }
                    if (showGrid) {
                        g.setColor(0xC0C0C0);
                        g.drawRect(x, y, w, h);
                    }
                    if (r == row && c == column) {
                        g.setColor(0);
                        g.drawRect(x, y, w, h);
                    }
                }
                x += w;
            }
            // The margin cell with the one-based row number, right-aligned.
            if (showRowCol && h > 0) {
                g.setColor(0xE0E0E0);
                g.fillRect(0, y, left, h);
                g.setColor(0);
                g.drawRect(0, y, left, h);
                g.drawString(Integer.toString(r + 1), left - 2, y + 1, Graphics.TOP | Graphics.RIGHT);
            }
            y += h;
        }
        g.setColor(0);
        // Column headers fill the band just above the grid, which gridTop reserved when showRowCol
        // is on.
        if (showRowCol) {
            int x = left;
            for (int c = leftColumn; x < width && c < 256; c++) {
                int w = columnWidth(c, font);
                g.setColor(0xE0E0E0);
                g.fillRect(x, top - line, w, line);
                g.setColor(0);
                g.drawRect(x, top - line, w, line);
                g.drawString(columnName(c), x + w / 2, top - line + 1, Graphics.TOP | Graphics.HCENTER);
                x += Math.max(w, 1);
            }
            // Fills the corner left of the column headers.
            g.setColor(0xE0E0E0);
            g.fillRect(0, top - line, left, line);
        }
        g.setColor(0);
        // Title band across the top, drawn after the grid.
        if (showTitle && showSheetName) {
            g.setColor(0x003399);
            g.fillRect(0, 0, width, line);
            g.setColor(0xFFFFFF);
            g.drawString(sheet.getName() == null ? "" : sheet.getName(), 2, 1, Graphics.TOP | Graphics.LEFT);
        }
        // Status band at gridBottom with the cursor's address and text, such as "B12: 42".
        if (showStatus && showCellInfo) {
            GridCell cell = sheet.getCell(row, column);
            g.setColor(0xFFFFE0);
            g.fillRect(0, bottom, width, line);
            g.setColor(0);
            g.drawLine(0, bottom, width, bottom);
            g.drawString(columnName(column) + (row + 1) + ": " + (cell == null ? "" : cell.getText()), 2, bottom + 1,
                    Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * The sheet screen's own commands.
     */
    private static final class SheetCommand extends ActionCommand {
        private final SheetViewer viewer;
        private final int job;

        SheetCommand(SheetViewer viewer, int job, String label, int priority) {
            // The label is looked up with MSViewerMIDlet.getString; execute hands the job code to
            // the viewer's run.
            super(MSViewerMIDlet.getString(label), priority);
            this.viewer = viewer;
            this.job = job;
        }

        public final void execute() {
            viewer.run(job);
        }
    }
}
