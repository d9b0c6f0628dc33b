package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

import com.synevio.msviewer.MSViewerMIDlet;

import testsupport.Emulator;

/** Loading an .xls into sheets of shown cell texts (ExcelDocument, SheetLoader, Cell). */
public class ExcelLoadTest {
	@BeforeClass
	public static void start() throws Exception {
		// The viewer MIDlet runs for the whole class, because the screens, fonts and c drive used
		// below need a running emulator.
		Emulator.start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
		// book.xls: cd src/test/resources/excel && soffice --headless --convert-to xls book.fods
		Files.copy(new File("src/test/resources/excel/book.xls").toPath(), new File(Emulator.root(), "book.xls").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	/** A task as the loading screen runs it; cancelOnStart presses Cancel as soon as the load starts. */
	static DocumentTask task(final Viewer viewer, final boolean cancelOnStart) {
		return new DocumentTask() {
			public void startLoad() {
			}

			public boolean isAbortable() {
				return true;
			}

			public void onAbort() {
				viewer.onActivate();
			}

			public void setBusy(boolean busy) {
				super.setBusy(busy);
				// Cancel only once busy turns on, so the cancel reaches a load that is already
				// under way.
				if (busy && cancelOnStart) {
					cancel();
				}
			}
		};
	}

	static String text(Sheet sheet, int row, int col) {
		GridCell cell = sheet.getCell(row, col);
		return cell == null ? null : cell.getText();
	}

	@Test
	public void workbookShowsEveryCellAsLibreOffice() throws Exception {
		ExcelDocument doc = (ExcelDocument) OfficeDocument.open("c/book.xls");
		doc.observer = (SheetViewer) Viewer.forFileName("c/book.xls");
		assertTrue(doc.load(task(null, false)) || doc.loader.done);
		synchronized (doc.loader) {
			// Loop around wait: it can wake early, and done may already be true before the lock is
			// taken.
			while (!doc.loader.done) {
				doc.loader.wait();
			}
		}
		assertEquals(2, doc.getSheetCount());
		Sheet values = doc.getSheet(0);
		assertEquals("Values", values.getName());
		assertEquals("Second", doc.getSheet(1).getName());
		// LibreOffice's own texts (csv "as shown"); its Boolean cell reads 1 after its own .xls
		// round trip, the file holds TRUE (a BOOLERR record), shown as TRUE.
		String[] shown = { "Hello world", "42", "-7", "3.14159", "2.50", "1,234,567.89", "12.50%", "03/15/23",
				"9 August 2024", "13:45:30", "6:30 PM", "84", "abcd", "TRUE", "#DIV/0!", "5.0 kg", "-1.23E+03",
				"12345678.9" };
		// Rows count from 0, so 18 texts end at row 17.
		assertEquals(shown.length - 1, values.getLastRow());
		for (int i = 0; i < shown.length; i++) {
			assertEquals("row " + (i + 1), shown[i], text(values, i, 1));
		}
		assertEquals("Text", text(values, 0, 0));
		Sheet second = doc.getSheet(1);
		assertEquals("Other sheet", text(second, 0, 0));
		// a MULRK record: three RK numbers in one row
		assertEquals("1|2.5|300000", text(second, 1, 0) + "|" + text(second, 1, 1) + "|" + text(second, 1, 2));
	}

	@Test
	public void rkNumbers() {
		// An RK value keeps flags in its low two bits: bit 1 marks a 30-bit integer, bit 0 a
		// division by 100. So 0xFFFFFFE6 >> 2 = -7, and 0x3EB >> 2 = 250, then / 100 = 2.5.
		assertEquals(-7.0, SheetLoader.rk(0xFFFFFFE6), 0);
		assertEquals(2.5, SheetLoader.rk(0x3EB), 0);
		// Without bit 1, the upper 30 bits are the top of a double: 0x3FF00000 gives 1.0, and with
		// bit 0 set it gives 0.01.
		assertEquals(1.0, SheetLoader.rk(0x3FF00000), 0);
		assertEquals(0.01, SheetLoader.rk(0x3FF00001), 1e-15);
	}

	/**
	 * The timeout turns an endless retry in writeRecordWithRetry into a failure.
	 */
	@Test(timeout = 10000)
	public void sharedStringsAcrossContinue() {
		Workbook book = new Workbook();
		SstStringRecordReader sst = new SstStringRecordReader(book);
		// SST: totals, "abc", then 10 characters of which "Hello" fit; the CONTINUE starts with
		// the rest's option flags (16-bit now), "World", then a whole string "xyz".
		sst.readRecord(new byte[] { 3, 0, 0, 0, 3, 0, 0, 0, 3, 0, 0, 'a', 'b', 'c', 10, 0, 0, 'H', 'e', 'l', 'l', 'o' }, 8);
		sst.continueRecord(new byte[] { 1, 'W', 0, 'o', 0, 'r', 0, 'l', 0, 'd', 0, 3, 0, 0, 'x', 'y', 'z' });
		assertEquals("abc|HelloWorld|xyz", book.getString(0) + "|" + book.getString(1) + "|" + book.getString(2));
		// a store that fails for a reason other than the text is not retried for ever
		try {
			SstStringRecordReader.writeRecordWithRetry(book, new Integer(-1),
					new UnicodeString((short) 4095, (short) 4, new byte[] { 1, 0, 0, 'a' }));
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	@Test
	public void dates1904AndCustomFormats() {
		Workbook book = new Workbook();
		book.date1904 = true;
		book.putFormat(164, "#,##0.0;[Red](#,##0.0)");
		book.putFormat(165, "\"at@\" @");
		book.putFormat(166, "yyyy-mm-dd hh:mm");
		book.putFormat(167, "0.00e+00");
		book.putFormat(168, "0E+00");
		// XF index i gets formats[i]. The fourth Cell argument is that index, e.g. 3 for
		// yyyy-mm-dd hh:mm.
		int[] formats = { 14, 164, 165, 166, 0, 167, 168 };
		for (int f : formats) {
			book.addXf(0, f);
		}
		// 43538 in the 1904 system is 2023-03-15 (45000 in the 1900 one)
		assertEquals("3/15/23", new Cell(book, 0, 0, 0, new Double(43538)).getText());
		// The fraction is the time of day: 0.75 × 24 h = 18:00.
		assertEquals("2023-03-15 18:00", new Cell(book, 0, 0, 3, new Double(43538.75)).getText());
		assertEquals("43538", new Cell(book, 0, 0, 4, new Double(43538)).getText());
		Cell negative = new Cell(book, 0, 0, 1, new Double(-1234.56));
		// The negative section drops the minus sign and colours the text red (0xFF0000).
		assertEquals("(1,234.6)", negative.getText());
		assertEquals(0xFF0000, negative.getTextColor());
		assertEquals("1,234.6", new Cell(book, 0, 0, 1, new Double(1234.56)).getText());
		assertEquals("at@ abc", new Cell(book, 0, 0, 2, "abc").getText());
		// a lower-case exponent marker takes the number once; no decimals leave no point
		assertEquals("1.23E+03|1E+02", new Cell(book, 0, 0, 5, new Double(1234.5)).getText() + "|"
				+ new Cell(book, 0, 0, 6, new Double(96)).getText());
	}

	@Test
	public void builtInFormats() {
		Workbook book = new Workbook();
		int[] formats = { 18, 19, 46, 0, 15, 16, 17, 11 };
		for (int f : formats) {
			book.addXf(0, f);
		}
		assertEquals("6:00 AM", new Cell(book, 0, 0, 0, new Double(45000.25)).getText());
		assertEquals("6:00:00 PM", new Cell(book, 0, 0, 1, new Double(45000.75)).getText());
		assertEquals("6:00:00 AM", new Cell(book, 0, 0, 1, new Double(45000.25)).getText());
		// Format 46 counts elapsed hours past 24, so 1.5 days are 36 hours.
		assertEquals("36:00:00|12:00:00|24:00:00", new Cell(book, 0, 0, 2, new Double(1.5)).getText() + "|"
				+ new Cell(book, 0, 0, 2, new Double(0.5)).getText() + "|" + new Cell(book, 0, 0, 2, new Double(1)).getText());
		assertEquals("0.0001|-0.5", new Cell(book, 0, 0, 3, new Double(0.0001)).getText() + "|"
				+ new Cell(book, 0, 0, 3, new Double(-0.5)).getText());
		// As a double, 0.1 + 0.2 is 0.30000000000000004, and General shows it as 0.3.
		assertEquals("0.3", new Cell(book, 0, 0, 3, new Double(0.1 + 0.2)).getText());
		// General keeps six significant digits, so 1234567890123 becomes 1.23457E+12.
		assertEquals("1.23457E+12", new Cell(book, 0, 0, 3, new Double(1234567890123.0)).getText());
		// 0.00E+00: from 1.0E7 up Double.toString writes the exponent with no sign
		assertEquals("1.23E+08|-2.50E+09|1.23E-04", new Cell(book, 0, 0, 7, new Double(123456789)).getText() + "|"
				+ new Cell(book, 0, 0, 7, new Double(-2.5E9)).getText() + "|" + new Cell(book, 0, 0, 7, new Double(0.000123)).getText());
		assertEquals("0.00E+00|1.00E-03", new Cell(book, 0, 0, 7, new Double(0)).getText() + "|"
				+ new Cell(book, 0, 0, 7, new Double(0.001)).getText());
		// 45000 is 2023-03-15 in built-in formats 15-17, which the code writes with the month's number
		assertEquals("15-3-23|15-3|3-23", new Cell(book, 0, 0, 4, new Double(45000)).getText() + "|"
				+ new Cell(book, 0, 0, 5, new Double(45000)).getText() + "|" + new Cell(book, 0, 0, 6, new Double(45000)).getText());
	}

	@Test
	public void rowHeightsInTwips() {
		Font font = Font.getDefaultFont();
		Worksheet sheet = new Worksheet();
		// 200 twips are one line of the font
		assertEquals(font.getHeight() * 3 / 2, sheet.heightFor(300, font));
		assertEquals(font.getHeight() / 2, sheet.heightFor(100, font));
	}

	@Test
	public void textHelpers() {
		// each quoted span goes with its quotes, and only with them
		assertEquals("abc|x|123", TextUtils.removeQuotes("ab\"x\"c") + "|" + TextUtils.removeQuotes("\"a\"\"b\"x") + "|"
				+ TextUtils.removeQuotes("1\"a\"2\"b\"3"));
		// A value between -1 and 0 keeps its sign although its integer part is 0.
		assertEquals("-3.25|-0.25", new String(TextUtils.toDecimalChars(-3.25)) + "|" + new String(TextUtils.toDecimalChars(-0.25)));
	}

	/** Puts a screen other than the main one in front, as the loading screen is while a load runs. */
	static void showLoadingScreen() throws Exception {
		Emulator.waitFor(FileOpenDialog.class);
		MSViewerMIDlet.getDisplay().setCurrent(new Form("Loading"));
		// setCurrent may take effect later, so wait until the form is shown.
		Emulator.waitFor(Form.class);
	}

	@Test
	public void cancelledLoadReturnsToTheMainScreen() throws Exception {
		showLoadingScreen();
		SheetViewer viewer = (SheetViewer) Viewer.forFileName("c/book.xls");
		ExcelDocument doc = (ExcelDocument) OfficeDocument.open("c/book.xls");
		// The task cancels as soon as the load starts. The viewer must then end with no sheets and
		// the main screen back in front.
		viewer.loadContent(doc, task(viewer, true));
		assertTrue(doc.loader.done);
		assertSame(null, viewer.sheets);
		assertEquals(0, doc.getSheetCount());
		assertSame(MSViewerMIDlet.getMainScreen(), Emulator.waitFor(FileOpenDialog.class));
	}
}
