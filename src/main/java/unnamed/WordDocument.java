package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * A .doc file shown by TextWidget: the main story laid out into TextLines as wide as the
 * viewer's text area, paragraph by paragraph. Positions (rows and columns of lines) are also
 * kept as offsets into the laid-out text, so that they survive a new layout.
 */
public final class WordDocument extends ElementContainer {
  private DocumentContext context;
  private volatile boolean aborted;
  private InputStream in;
  /** the lines of the layout before refresh(), kept until the next layout is done */
  private Vector previous;
  /**
   * Offsets into the laid-out text, one for each mark; an index outside 0..2 throws
   * ArrayIndexOutOfBoundsException.
   */
  private final int[] marks = new int[3];
  /** the laid-out text, one '\n' after each paragraph; built on the first search */
  private String text;

  public WordDocument(String path) throws Exception {
    super(path);
  }

  public boolean load(DocumentTask task) throws Exception {
    byte[] main, table, data;
    try {
      CompoundFileHeader.recognizedFormat = "";
      in = new ResourceInputStream(path);
      // Registered so that unload() on another thread can abort a blocked read. The finally block
      // unregisters it before the stream is closed.
      AbortRegistry.enable(in);
      task.setBusy(true);
      checkAborted();
      CompoundFile file = new CompoundFile(in);
      checkAborted();
      main = read(file, "WordDocument");
      FileInfoBlock fib = new FileInfoBlock(main);
      // An encrypted file is refused with the same message as a format that is not recognized.
      if (fib.isEncrypted()) {
        throw new Exception(OfficeDocument.unknownFormatMessage);
      }
      // The FIB flag picks which of the two table streams holds this document's tables.
      table = read(file, fib.usesTable1() ? "1Table" : "0Table");
      try {
        // The Data stream may be absent. Any IOException while reading it leaves an empty array,
        // and loading goes on.
        data = read(file, "Data");
      } catch (IOException e) {
        data = new byte[0];
      }
    } finally {
      // Runs on success, failure and abort alike. Because in is cleared here, a later unload()
      // finds no stream to abort.
      if (in != null) {
        AbortRegistry.disable(in);
        in.close();
        in = null;
      }
    }
    // An abort that arrives after the streams are read still stops the load before layout.
    checkAborted();
    context = new DocumentContext(main, table, data);
    open();
    return true;
  }

  /**
   * The buffer is sized from available(), so the whole stream must be reported there. If the
   * stream ends early, the tail of the array stays zero.
   */
  private static byte[] read(CompoundFile file, String name) throws IOException {
    InputStream stream = file.createDocumentInputStream(name);
    byte[] bytes = new byte[stream.available()];
    int n = 0;
    while (n < bytes.length) {
      int k = stream.read(bytes, n, bytes.length - n);
      if (k < 0) {
        break;
      }
      n += k;
    }
    return bytes;
  }

  private void checkAborted() throws ReadAbortedException {
    if (aborted) {
      throw new ReadAbortedException("User has aborted document reading.");
    }
  }

  /** Stops a load or layout that is still running; the lines laid out so far stay. */
  public void unload() {
    // The flag is checked between load steps and between paragraphs. Aborting the stream as well
    // makes a read that is blocked return.
    aborted = true;
    InputStream stream = in;
    if (stream != null) {
      AbortRegistry.abort(stream);
    }
  }

  /** Lays the main story out again with the viewer's current font and width. */
  public void open() throws Exception {
    // Cleared so that the next findText rebuilds the joined text from the new lines.
    text = null;
    TextWidget viewer = getViewer();
    LineBuilder builder = new LineBuilder(viewer.getTextWidth(), viewer.font);
    Range range = context.getRange();
    int count = range.getParagraphCount();
    for (int i = 0; i < count; i++) {
      checkAborted();
      Paragraph paragraph = range.getParagraph(i);
      // The first paragraph with no length in the main text ends the layout; no paragraph after it
      // is laid out.
      if (paragraph.lengthInMainText() == 0) {
        break;
      }
      if (paragraph.isInTable()) {
        // addTable returns the index after the table. The loop's i++ follows, so one is taken off
        // here.
        i = addTable(range, i, count) - 1;
        continue;
      }
      builder.render(context, paragraph);
      addPictures(paragraph);
    }
    // The old lines are dropped only when a layout finishes. After an abort, setMark still maps
    // points against them.
    previous = null;
  }

  /**
   * Lays the table that starts at paragraph first out as one TableLine, a row of cells for each
   * row; returns the index of the paragraph after the table.
   */
  private int addTable(Range range, int first, int count) throws Exception {
    int end = first + 1;
    while (end < count && range.getParagraph(end).isInTable()) {
      end++;
    }
    // The nesting level is taken from the table's first paragraph only.
    Table rows = new Table(first, end, range, range.getParagraph(first).getTableLevel());
    TableLine table = new TableLine(com.synevio.msviewer.MSViewerMIDlet.getString("table.label"));
    table.wordViewer = getViewer();
    for (int r = 0; r < rows.size(); r++) {
      TableRowRange row = rows.getRow(r);
      for (int c = 0; c < row.size(); c++) {
        TableCell cell = row.getCell(c);
        for (int k = 0; k < cell.getParagraphCount(); k++) {
          table.render(context, row, cell.getParagraph(k));
        }
      }
      table.endLine();
      // The cell list is rebuilt whenever a row has more cells than the current list. With rows of
      // 2, 3 and 2 cells, the 3 cells of the second row remain.
      if (row.size() > table.childCells.size) {
        table.childCells = new ObjectArrayList();
        for (int c = 0; c < row.size(); c++) {
          table.addCell(row.getCell(c));
        }
      }
    }
    addChild(table);
    return end;
  }

  /** The pictures in the paragraph, each as a marker line after its text. */
  private void addPictures(Range paragraph) {
    for (int k = 0; k < context.pictures.size(); k++) {
      PictureLine picture = (PictureLine) context.pictures.get(k);
      // A half-open range: a picture exactly at endOffset goes with the next paragraph. Every
      // picture is checked against every paragraph.
      if (paragraph.startOffset <= picture.position && picture.position < paragraph.endOffset) {
        picture.viewer = getViewer();
        addChild(picture);
      }
    }
  }

  /** Drops the lines for a new layout; positions can still be registered against them. */
  public void refresh() {
    // Kept so that setMark can still turn points from the old layout into offsets until open()
    // completes.
    previous = children;
    children = new Vector();
  }

  public Point findText(String find, Point from, boolean forward) {
    if (text == null) {
      StringBuffer all = new StringBuffer();
      for (int i = 0; i < children.size(); i++) {
        Line line = (Line) children.elementAt(i);
        if (line instanceof TextLine) {
          all.append(((TextLine) line).text);
          // One '\n' after a paragraph's last line matches the extra offset++ in endLine. This
          // keeps string indexes equal to line offsets.
          if (((TextLine) line).last) {
            all.append('\n');
          }
        }
      }
      text = all.toString();
    }
    int at = offsetOf(children, from);
    int found = -1;
    if (forward) {
      // A forward search starts at the cursor itself, so a match that begins there is found again.
      found = text.indexOf(find, at);
    } else {
      // A backward search starts one character before the cursor, so a match that begins at the
      // cursor is skipped.
      for (int i = at - 1; i >= 0 && found < 0; i--) {
        found = text.startsWith(find, i) ? i : -1;
      }
    }
    return found < 0 ? new Point(-1, -1) : pointAt(found);
  }

  /** The URL of the hyperlink whose text is under p, or null. */
  public String linkAt(Point p) {
    Line line = getChild(p.row);
    if (line instanceof TextLine) {
      int column = 0;
      for (int i = 0; i < ((TextLine) line).pieces.size(); i++) {
        Object[] piece = (Object[]) ((TextLine) line).pieces.elementAt(i);
        // Each piece is an Object[] with its text at 0 and its link at 3. A column past the last
        // piece, or a line that is not text, gives null.
        column += ((String) piece[0]).length();
        if (p.column < column) {
          return (String) piece[3];
        }
      }
    }
    return null;
  }

  public Point getMark(int index) {
    return pointAt(marks[index]);
  }

  public void setMark(int index, Point p) {
    // While a new layout is pending, points still refer to the previous lines.
    marks[index] = offsetOf(previous != null ? previous : children, p);
  }

  private static int offsetOf(Vector lines, Point p) {
    // A row outside the lines maps to offset 0.
    if (p.row < 0 || p.row >= lines.size()) {
      return 0;
    }
    Object line = lines.elementAt(p.row);
    if (!(line instanceof TextLine)) {
      return p.row == 0 ? 0 : offsetOf(lines, new Point(0, p.row - 1));
    }
    TextLine t = (TextLine) line;
    // The column is clamped to the line. Column 50 on a 12-character line at offset 100 gives 112,
    // and column -3 gives 100.
    return t.offset + Math.min(Math.max(p.column, 0), t.getLength());
  }

  private Point pointAt(int offset) {
    Point p = new Point();
    for (int i = 0; i < children.size(); i++) {
      Object line = children.elementAt(i);
      // Offsets only grow along the lines, so the last text line that starts at or before the
      // offset holds it. The '\n' position after a paragraph maps to the end of its last line.
      if (line instanceof TextLine && ((TextLine) line).offset <= offset) {
        p.row = i;
        p.column = Math.min(offset - ((TextLine) line).offset, ((TextLine) line).getLength());
      }
    }
    return p;
  }

  /** Fills lines word by word from the runs of each paragraph. */
  private final class LineBuilder extends ParagraphRenderer {
    private final int width;
    private TextLine line;
    private int x, offset, nesting;
    /** the instruction of the field being read, and the URL of the hyperlink whose result follows */
    private final StringBuffer instruction = new StringBuffer();
    private String link;

    LineBuilder(int width, Font font) {
      this.width = width;
      baseFont = font;
    }

    public void onText(Context source, StringBuffer s, Font font, int w, int h, int color) {
      // Text inside a field instruction is collected for exitNested and is not laid out.
      if (nesting > 0) {
        instruction.append(s.toString());
        return;
      }
      if (line == null) {
        line = new TextLine(offset, font);
        x = 0;
      }
      int n = s.length();
      int i = 0;
      while (i < n) {
        // a word and the spaces after it
        int j = i;
        while (j < n && s.charAt(j) != ' ') {
          j++;
        }
        int k = j;
        while (k < n && s.charAt(k) == ' ') {
          k++;
        }
        String word = s.toString().substring(i, j);
        // A word that does not fit moves to a new line, but only if the current line already holds
        // something.
        if (x > 0 && x + font.stringWidth(word) > width) {
          endLine(font, false);
        }
        // a word wider than the line is cut where the line is full
        while (font.stringWidth(word) > width - x && word.length() > 1) {
          int fit = 1;
          while (fit < word.length() && font.substringWidth(word, 0, fit + 1) <= width - x) {
            fit++;
          }
          put(word.substring(0, fit), font, color);
          endLine(font, false);
          word = word.substring(fit);
        }
        // j - word.length() is where the uncut rest of the word starts in s. Trailing spaces are
        // added without a width check, so they may run past the line.
        put(s.toString().substring(j - word.length(), k), font, color);
        i = k;
      }
    }

    private void put(String s, Font font, int color) {
      if (line == null) {
        line = new TextLine(offset, font);
      }
      line.add(s, font, color);
      if (depth > 0) {
        ((Object[]) line.pieces.lastElement())[3] = link;
      }
      x += font.stringWidth(s);
      // Offsets count characters, the same units findText uses for its joined text.
      offset += s.length();
    }

    private void endLine(Font font, boolean last) {
      if (line == null) {
        line = new TextLine(offset, font);
      }
      line.last = last;
      if (last) {
        // Only a paragraph's last line counts the '\n' that findText appends.
        offset++;
      }
      addChild(line);
      line = null;
      x = 0;
    }

    public void onTextAgain(Context source, StringBuffer s, Font font, int w, int h, int color) {
      onText(source, s, font, w, h, color);
    }

    public void onRunEnd(Context source, StringBuffer s, Font font, int w, int h, int color,
        int shading) {
      onText(source, s, font, w, h, color);
      // Closes the paragraph even when no text came, so an empty paragraph still gives an empty
      // TextLine.
      endLine(font, true);
    }

    public void enterNested(Context source, StringBuffer s, Font font, int w, int h, int color) {
      nesting++;
      instruction.setLength(0);
    }

    public void exitNested(Context source, StringBuffer s, Font font, int w, int h, int color) {
      nesting--;
      // HYPERLINK "url" (switches such as \l or \o may come before or after the URL)
      String field = instruction.toString().trim();
      // indexOf gives -1 with no quote, so from is then 0 and the check below fails. For HYPERLINK
      // "a.htm" \l the link is a.htm.
      int from = field.indexOf('"') + 1;
      int to = field.indexOf('"', from);
      link = field.startsWith("HYPERLINK") && from > 0 && to > from ? field.substring(from, to) : null;
    }
  }
}
