/*
 * Runs an .xls read on a thread of its own and fills one Workbook as the records arrive. run opens
 * the stream, registers this loader for the compound file's "Workbook" entry and lets the
 * DocumentReader call deliver, which feeds that entry's records through an ItemRegistry to the
 * inner WorkbookBuilder. The builder follows BOF/EOF nesting, keeps the globals (sheet names,
 * fonts, formats, XFs, shared strings) and fills one Worksheet at a time. abort may come from
 * another thread: it sets a flag that run and the builder both check, and stops the stream through
 * AbortRegistry once the stream exists.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an .xls file on its own thread: the compound file's "Workbook" stream goes through the
 * record loop to a listener that builds the Workbook, its sheets, rows and cells. Each sheet is
 * handed to the Workbook when its EOF record is read. At the end, done is set, error keeps what
 * went wrong, and the threads waiting on this loader are woken.
 */
public final class SheetLoader extends Thread implements EntryListener {
    /**
     * Sheets keep being added to it from the record loop until done turns true.
     */
    public Workbook workbook = new Workbook();
    /**
     * done is set under this object's lock together with notifyAll, so a waiter that tests it
     * inside a synchronized block before waiting cannot miss the wake-up; error stays null on a
     * read that ends normally.
     */
    public boolean done;
    public Exception error;
    private String path;
    private InputStream in;
    /**
     * Set by abort; checked before the stream is used, after the read, and by the builder at each
     * record.
     */
    private boolean aborted;

    public SheetLoader(String path) {
        this.path = path;
    }

    public final void run() {
        try {
            // Both are static and outlive a single load, so they are reset first; the font list is
            // then rebuilt from this file's FONT records in order.
            OleFontRegistry.resetFonts();
            CompoundFileHeader.recognizedFormat = "";
            in = new ResourceInputStream(path);
            // An abort that came before the stream was opened found in still null and could not
            // reach AbortRegistry, so it is caught here.
            if (aborted) {
                throw new ReadAbortedException("User has aborted document reading.");
            }
            // From here abort can stop the stream through AbortRegistry; the finally block
            // disables it again before the close.
            AbortRegistry.enable(in);
            DocumentReader reader = new DocumentReader();
            reader.register(this, "Workbook");
            reader.read(in);
            // When the builder returns 1 the record loop may end without an exception, so the flag
            // is tested again to report the abort as a ReadAbortedException.
            if (aborted) {
                throw new ReadAbortedException("User has aborted document reading.");
            }
        } catch (Exception e) {
            error = e;
        } catch (Throwable e) {
            // Errors and other throwables are wrapped, so error always holds an Exception.
            error = new Exception(e.toString());
        } finally {
            if (in != null) {
                // A failing close is ignored so that done is still set and waiters are still
                // woken.
                AbortRegistry.disable(in);
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }

    public final void deliver(EntryEvent event) {
        // A new registry and builder for each delivery, so depth, substream count and the pending
        // formula cell start from zero.
        ItemRegistry registry = new ItemRegistry();
        registry.registerAll(new WorkbookBuilder());
        try {
            new RecordReader().processRecords(registry, event.stream);
        } catch (IOException e) {
            // deliver declares no checked exception, so the IOException is wrapped in the
            // unchecked RecordException.
            throw new RecordException(e.toString());
        }
    }

    /**
     * Stops the reading: the record listener ends the record loop at the next record.
     */
    public final synchronized void abort() {
        // The flag is set first, so the builder stops at its next record even when the stream
        // cannot be aborted; the lock is the same one run uses for done.
        aborted = true;
        if (in != null) {
            try {
                AbortRegistry.abort(in);
            } catch (NullPointerException e) {
                // the stream is already closed
            }
        }
    }

    /**
     * Little-endian unsigned 16-bit value: bytes 0x34, 0x12 give 0x1234, and the result is never
     * negative.
     */
    private static int u16(byte[] d, int pos) {
        return (d[pos] & 0xFF) | (d[pos + 1] & 0xFF) << 8;
    }

    /**
     * An RK number: 30 bits of an integer or the high bits of a double, bit 0 meaning "/100".
     */
    public static final double rk(int rk) {
        // With bit 1 set the value is the upper 30 bits as a signed integer: rk 403 gives 403 >> 2
        // = 100, and bit 0 then divides it to 1.0. With bit 1 clear, the word with its two low
        // bits cleared becomes the high half of a double whose low half is zero.
        double v = (rk & 2) != 0 ? (double) (rk >> 2) : Double.longBitsToDouble(((long) (rk & 0xFFFFFFFC)) << 32);
        return (rk & 1) != 0 ? v / 100 : v;
    }

    /**
     * Maps the listed codes to their display texts; any other code shows as #N/A.
     */
    private static String error(int code) {
        switch (code) {
            case 0x00: return "#NULL!";
            case 0x07: return "#DIV/0!";
            case 0x0F: return "#VALUE!";
            case 0x17: return "#REF!";
            case 0x1D: return "#NAME?";
            case 0x24: return "#NUM!";
            default: return "#N/A";
        }
    }

    /**
     * Turns the records into the workbook. A non-zero result stops the record loop (abort).
     */
    private final class WorkbookBuilder extends RecordListener {
        /**
         * The worksheet being filled; null between sheets and in substreams that become no
         * Worksheet, which makes the cell records below be skipped.
         */
        private Worksheet sheet;
        /** BOF/EOF nesting: 1 inside a substream, more inside a chart within a sheet */
        private int depth;
        /** substreams after the globals so far */
        private int substreams;
        /** the formula cell whose text result comes in the next STRING record */
        private Cell pending;

        public final short processRecord(Record record) {
            // Returning 1 ends the record loop once abort has been called.
            if (aborted) {
                return 1;
            }
            short sid = record.getSid();
            // Every EOF lowers depth, but only the one that ends the top-level substream closes
            // the sheet and hands it over; EOFs of nested substreams only unwind the count.
            if (sid == RecordFactory.EOF) {
                depth--;
                if (depth == 0 && sheet != null) {
                    sheet.close();
                    workbook.addSheet(sheet);
                    sheet = null;
                }
                return 0;
            }
            byte[] d = ((RawRecord) record).data;
            if (sid == RecordFactory.BOF) {
                // Only a top-level BOF whose type word is not 0x0005 counts as a substream; the
                // n-th such substream is matched by position to the n-th BOUNDSHEET entry and
                // becomes a Worksheet only for type 0x0010 with a stored sheet type of 0. With
                // entries of types 0 and 2, the second substream gets no Worksheet.
                if (depth++ == 0 && u16(d, 2) != 0x0005) {
                    int i = substreams++;
                    if (u16(d, 2) == 0x0010 && i < workbook.sheetNames.size()
                            && ((Integer) workbook.sheetTypes.elementAt(i)).intValue() == 0) {
                        sheet = new Worksheet();
                        sheet.name = (String) workbook.sheetNames.elementAt(i);
                        // The count of sheets added so far; as only one sheet is open at a time,
                        // this equals the sheet's place when its EOF adds it.
                        sheet.index = workbook.sheets.size();
                    }
                }
                return 0;
            }
            // Records inside a nested substream (depth above 1) or outside every substream are
            // ignored.
            if (depth != 1) {
                return 0;
            }
            switch (sid) {
                case RecordFactory.BOUNDSHEET:
                    // The name starts at offset 8, with its length byte at 6 and the flag for
                    // UnicodeString.chars in bit 0 of byte 7; the byte at 5 is the type the BOF
                    // check compares with 0.
                    workbook.sheetNames.addElement(UnicodeString.chars(d, 8, d[6] & 0xFF, (d[7] & 1) != 0));
                    workbook.sheetTypes.addElement(new Integer(d[5]));
                    return 0;
                case RecordFactory.DATEMODE:
                    workbook.date1904 = u16(d, 0) == 1;
                    return 0;
                case RecordFactory.FONT:
                    OleFont font = new OleFont();
                    font.height = u16(d, 0);
                    font.italic = (d[2] & 2) != 0;
                    font.strike = (d[2] & 8) != 0;
                    font.color = u16(d, 4);
                    // A weight of 700 or more at offset 6 counts as bold.
                    font.bold = u16(d, 6) >= 700;
                    font.underline = d[10] != 0;
                    font.name = UnicodeString.chars(d, 16, d[14] & 0xFF, (d[15] & 1) != 0);
                    OleFontRegistry.addFont(font);
                    return 0;
                case RecordFactory.FORMAT:
                    workbook.putFormat(u16(d, 0), UnicodeString.chars(d, 5, u16(d, 2), (d[4] & 1) != 0));
                    return 0;
                case RecordFactory.XF:
                    workbook.addXf(u16(d, 0), u16(d, 2));
                    return 0;
                case RecordFactory.SST:
                    SstStringRecordReader strings = new SstStringRecordReader(workbook);
                    // The SST's own data is read from offset 8, then each CONTINUE payload
                    // attached to the record is passed on in order.
                    strings.readRecord(d, 8);
                    RawRecord sst = (RawRecord) record;
                    for (int i = 0; sst.continues != null && i < sst.continues.size(); i++) {
                        strings.continueRecord((byte[]) sst.continues.elementAt(i));
                    }
                    return 0;
            }
            // The records below need an open worksheet.
            if (sheet == null) {
                return 0;
            }
            switch (sid) {
                case RecordFactory.DEFAULTROWHEIGHT:
                    sheet.defaultRowHeight = u16(d, 2);
                    break;
                case RecordFactory.DEFCOLWIDTH:
                    sheet.setDefaultColumnWidth(u16(d, 0));
                    break;
                case RecordFactory.COLINFO:
                    // Columns from the first index to the last inclusive, kept below 256; bit 0 of
                    // byte 8 gives width 0. A record for columns 2 to 4 makes three entries.
                    for (int c = u16(d, 0); c <= u16(d, 2) && c < 256; c++) {
                        sheet.putWidth(new ColumnWidth(c, (d[8] & 1) != 0 ? 0 : u16(d, 4)));
                    }
                    break;
                case RecordFactory.DIMENSIONS:
                    sheet.firstIndex = u16(d, 8);
                    sheet.lastIndex = u16(d, 10);
                    break;
                case RecordFactory.ROW:
                    // Bit 0x20 of byte 12 gives height 0; otherwise the low 15 bits of the word at
                    // 6 are the height.
                    row(u16(d, 0)).height = (d[12] & 0x20) != 0 ? 0 : u16(d, 6) & 0x7FFF;
                    break;
                case RecordFactory.NUMBER:
                    put(d, new Double(ByteReader.readDouble(d, 6)));
                    break;
                case RecordFactory.RK:
                    put(d, new Double(rk(ByteReader.readInt(d, 6))));
                    break;
                case RecordFactory.MULRK:
                    // Entries are 6 bytes each from offset 4 (XF word, then RK int), and the
                    // record ends in a 2-byte word; an 18-byte record passes i = 0 (10 <= 16) and
                    // i = 1 (16 <= 16), giving cells at the first column and the next.
                    for (int i = 0; 6 * i + 10 <= d.length - 2; i++) {
                        row(u16(d, 0)).putCell(new Cell(workbook, u16(d, 0), u16(d, 2) + i, u16(d, 4 + 6 * i),
                                new Double(rk(ByteReader.readInt(d, 6 + 6 * i)))));
                    }
                    break;
                case RecordFactory.LABELSST:
                    put(d, workbook.getString(ByteReader.readInt(d, 6)));
                    break;
                case RecordFactory.LABEL:
                    put(d, UnicodeString.chars(d, 9, u16(d, 6), (d[8] & 1) != 0));
                    break;
                case RecordFactory.BOOLERR:
                    put(d, d[7] == 0 ? (d[6] != 0 ? "TRUE" : "FALSE") : error(d[6]));
                    break;
                case RecordFactory.FORMULA:
                    // A word at 12 other than 0xFFFF means the eight bytes at 6 are a double;
                    // otherwise byte 6 chooses: 0 a text result in the next STRING record, 1 a
                    // boolean from byte 8, 2 an error code from byte 8, anything else empty text.
                    if (u16(d, 12) != 0xFFFF) {
                        put(d, new Double(ByteReader.readDouble(d, 6)));
                    } else if (d[6] == 0) {
                        // Stored with empty text now and remembered, so the STRING record can fill
                        // it in.
                        pending = put(d, "");
                    } else {
                        put(d, d[6] == 1 ? (d[8] != 0 ? "TRUE" : "FALSE") : d[6] == 2 ? error(d[8]) : "");
                    }
                    break;
                case RecordFactory.STRING:
                    // A STRING with no formula waiting is ignored; clearing pending means only the
                    // first STRING after a formula is used.
                    if (pending != null) {
                        pending.value = new UnicodeString(sid, (short) d.length, d).text;
                        pending = null;
                    }
                    break;
            }
            return 0;
        }

        private SheetRow row(int index) {
            // Rows are made on demand; the height copied is the default at that moment, so a later
            // DEFAULTROWHEIGHT leaves rows already made unchanged.
            SheetRow row = (SheetRow) sheet.getRow(index);
            if (row == null) {
                row = new SheetRow();
                row.index = index;
                row.height = sheet.defaultRowHeight;
                row.sheet = sheet;
                sheet.putRow(row);
            }
            return row;
        }

        private Cell put(byte[] d, Object value) {
            // Row, column and XF words sit at offsets 0, 2 and 4 in all the single-cell records
            // passed here.
            Cell cell = new Cell(workbook, u16(d, 0), u16(d, 2), u16(d, 4), value);
            row(cell.row).putCell(cell);
            return cell;
        }
    }
}
