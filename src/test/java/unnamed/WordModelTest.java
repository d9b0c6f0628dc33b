package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;

import ftpmid.FtpMid;
import testsupport.Emulator;

/**
 * The rules the Word text rests on: text pieces, styles, toggles, views, notes, header fields; a
 * cancelled load; and the plain text view.
 */
public class WordModelTest {
	@BeforeClass
	public static void start() throws Exception {
		Emulator.start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
		// sample.doc: see WordViewerTest
		Files.copy(new File("src/test/resources/word/sample.doc").toPath(), new File(Emulator.root(), "sample.doc").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	static void putInt(byte[] b, int at, int v) {
		for (int i = 0; i < 4; i++) {
			b[at + i] = (byte) (v >> (8 * i));
		}
	}

	@Test
	public void eightBitAndSixteenBitPiecesGiveTheirText() throws Exception {
		byte[] main = new byte[0x30];
		main[0x10] = 'a';
		main[0x11] = (byte) 0x93; // a left double quote in Windows-1252
		main[0x12] = 'b';
		main[0x20] = 'h';
		main[0x22] = 'i';
		// PlcPcd: CPs 0, 3, 5, then two PCDs; the first 8-bit (fc doubled, bit 30 set)
		byte[] plc = new byte[12 + 16];
		putInt(plc, 4, 3);
		putInt(plc, 8, 5);
		putInt(plc, 14, 0x40000000 | (0x10 * 2));
		putInt(plc, 22, 0x20);
		PieceTable pieces = new PieceTable(main, plc, 0, plc.length, 0x10);
		TextRange narrow = (TextRange) pieces.pieces.get(0), wide = (TextRange) pieces.pieces.get(1);
		assertEquals("a\u201Cb", narrow.substring(0, 3));
		assertFalse(narrow.wideChars);
		assertTrue(wide.wideChars);
		assertEquals(3, wide.start);
		assertEquals(7, wide.end); // positions count bytes: two a character
		assertEquals("hi", wide.substring(0, 4));
		assertEquals("i", wide.substring(2, 4));
	}

	static byte[] read(CompoundFile file, String name) throws Exception {
		InputStream in = file.createDocumentInputStream(name);
		byte[] b = new byte[in.available()];
		assertEquals(b.length, in.read(b, 0, b.length));
		return b;
	}

	@Test
	public void aStyleTakesWhatItsBaseStyleSets() throws Exception {
		CompoundFile file = new CompoundFile(new FileInputStream("src/test/resources/word/sample.doc"));
		byte[] main = read(file, "WordDocument");
		StyleSheet styles = new DocumentContext(main, read(file, "1Table"), new byte[0]).styles;
		// Text Body (16) sets no character property; its base, Normal, sets 12 points
		assertEquals(24, styles.getCharacterProperties(0).fontSize);
		assertEquals(24, styles.getCharacterProperties(16).fontSize);
		// Heading 1 sets bold and 24 points over Heading (14 points)
		assertEquals(28, styles.getCharacterProperties(15).fontSize);
		assertEquals(48, styles.getCharacterProperties(1).fontSize);
		assertTrue(styles.getCharacterProperties(1).isBold());
		assertFalse(styles.getCharacterProperties(15).isBold());
	}

	@Test
	public void aToggleSprmSetsClearsKeepsOrInvertsTheBase() throws Exception {
		CharacterProperties plain = new CharacterProperties(), bold = new CharacterProperties();
		bold.setBold(true);
		int[][] cases = { { 0x00, 0, 0 }, { 0x01, 1, 1 }, { 0x80, 0, 1 }, { 0x81, 1, 0 } };
		for (int[] c : cases) {
			byte[] sprm = { 0x35, 0x08, (byte) c[0] }; // sprmCFBold
			assertEquals("operand " + c[0], c[1] == 1, Chpx.apply(plain, sprm, 0).isBold());
			assertEquals("operand " + c[0], c[2] == 1, Chpx.apply(bold, sprm, 0).isBold());
		}
	}

	@Test
	public void cancelledLoadReturnsToTheMainScreen() throws Exception {
		ExcelLoadTest.showLoadingScreen();
		final TextWidget viewer = (TextWidget) Viewer.forFileName("c/sample.doc");
		OfficeDocument doc = OfficeDocument.open("c/sample.doc");
		viewer.loadContent(doc, ExcelLoadTest.task(viewer, true));
		assertNull(viewer.document);
		Emulator.waitFor(FileOpenDialog.class);
	}

	@Test
	public void aChildViewCoversItsEntriesUpToLastExclusive() throws Exception {
		CompoundFile file = new CompoundFile(new FileInputStream("src/test/resources/word/sample.doc"));
		Range range = new DocumentContext(read(file, "WordDocument"), read(file, "1Table"), new byte[0]).getRange();
		Range second = new Range(1, 2, 0, range); // paragraph 1 only
		assertEquals("The first paragraph has a bold word.\r", second.getText());
		assertEquals(3, second.getRunCount()); // its runs: plain, bold, plain
		assertEquals(range.getText(), new Range(0, 1, 3, range).getText()); // the one text piece
	}

	static TextRange piece(int start, String text) throws Exception {
		byte[] narrow = { 0, 0, 0, 0, 0, 0x40, 0, 0 }; // a PCD whose fc has bit 30 set: 8-bit text
		return new TextRange(start, start + text.length(), text.getBytes("ISO8859_1"), new PieceDescriptor(narrow, 0));
	}

	static HeaderFooterTable pieces(String... texts) throws Exception {
		HeaderFooterTable t = new HeaderFooterTable();
		t.pieces = new TextRange[texts.length];
		for (int i = 0, at = 0; i < texts.length; at += texts[i++].length()) {
			t.pieces[i] = piece(at, texts[i]);
			t.segments.add(new CharSpan(at, at + texts[i].length()));
		}
		return t;
	}

	@Test
	public void textOverThreePiecesAndFieldsInHeaderText() throws Exception {
		HeaderFooterTable t = pieces("ab", "cd", "efgh");
		assertEquals("=bcdef", new HeaderFooter(1, 6, t).toString());
		// a footnote over the three pieces: its number mark, then its text (fib: no main text)
		byte[] fib = new byte[0x220], table = new byte[16];
		putInt(fib, 0x9A + 2 * 8, 12); // the notes' references at 12
		putInt(fib, 0x9A + 3 * 8 + 4, 12); // the notes' positions: 0, 8 (and 0)
		putInt(table, 4, 8);
		putInt(table, 12, 7);
		ObjectArrayList list = new ObjectArrayList();
		HeaderFooterTable notes = pieces("\u0002 ab", "cd", "efgh");
		for (int i = 0; i < 3; i++) {
			list.add(notes.pieces[i]);
		}
		FootnoteEndnote note = new NoteTable(table, new FileInfoBlock(fib), list).findFootnote(7);
		assertEquals("[1]", note.prefix);
		assertEquals(" abcdef", note.note);
		// header text: a field with no separator has no result; one with no end mark runs to the end
		assertEquals("ab", new HeaderFooter(0, 10, pieces("a\u0013 PAGE \u0015b.")).getPlainText());
		assertEquals("a", new HeaderFooter(0, 7, pieces("a\u0013 PAGE.")).getPlainText());
	}

	@Test
	public void styleNamesListHeadersAndCharacterRuns() throws Exception {
		byte[] std = new byte[20]; // five header shorts, no sections; then a name of two UTF-16 characters
		std[10] = 2;
		std[12] = 'H';
		std[14] = 'i';
		assertEquals("Hi", new StyleDescription(std, 10, 0, true).name);
		byte[] lfo = new byte[16];
		assertTrue(new ListOverride(lfo, 0).equals(new ListOverride(lfo, 0))); // no levels
		lfo[12] = 1;
		ListOverride a = new ListOverride(lfo, 0), b = new ListOverride(lfo, 0);
		a.setLevel(0, new ListLevelOverride(new byte[8], 0));
		b.setLevel(0, new ListLevelOverride(new byte[8], 0));
		assertTrue(a.equals(b));
		assertEquals('\'', CharNormalizer.normalizeChar('\u2019'));
		assertEquals('-', CharNormalizer.normalizeChar('\u2013'));
		// runs 0-10, 10-20, 20-30 less the 10 characters from 5: 0-5, 5-10, 10-20
		BinTable runs = new BinTable();
		for (int i = 0; i < 3; i++) {
			runs.entries.add(new CharRange(10 * i, 10 * i + 10, null) {
			});
		}
		runs.shiftRange(0, 5, 10);
		CharRange r = (CharRange) runs.entries.get(1);
		assertEquals("5-10", r.start + "-" + r.end);
	}

	@Test
	public void smallerFontKeepsTheTopLineInsideTheText() throws Exception {
		Canvas canvas = new Canvas() {
			protected void paint(Graphics g) {
			}
		};
		TextStyle style = new TextStyle();
		style.maxTextLength = 2000;
		style.fontSize = Font.SIZE_LARGE;
		TextViewCanvas view = new TextViewCanvas(() -> canvas, new FtpMid(), "text", style);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 40; i++) {
			text.append("word ");
		}
		view.setText(text);
		for (int i = 0; i < 100; i++) {
			view.keyPressed('8'); // down to the last line
		}
		view.setFont(-1, -1, Font.SIZE_SMALL);
		int top = view.getTopLineStart();
		view.setText(text); // lays out the same lines and keeps topLine inside them
		assertEquals(view.getTopLineStart(), top);
	}
}
