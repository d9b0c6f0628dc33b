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

import org.junit.BeforeClass;
import org.junit.Test;

import testsupport.Emulator;

/** The rules the Word text rests on: text pieces, styles, toggles; and a cancelled load. */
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
		RecordTable2 pieces = new RecordTable2(main, plc, 0, plc.length, 0x10);
		TextRange narrow = (TextRange) pieces.records.get(0), wide = (TextRange) pieces.records.get(1);
		assertEquals("a\u201Cb", narrow.substring(0, 3));
		assertFalse(narrow.wideChars);
		assertTrue(wide.wideChars);
		assertEquals(3, wide.start);
		assertEquals(7, wide.end); // positions count bytes: two a character
		assertEquals("hi", wide.substring(0, 4));
		assertEquals("i", wide.substring(2, 4));
	}

	static byte[] read(Document3 file, String name) throws Exception {
		InputStream in = file.getDocumentEntry(name);
		byte[] b = new byte[in.available()];
		assertEquals(b.length, in.read(b, 0, b.length));
		return b;
	}

	@Test
	public void aStyleTakesWhatItsBaseStyleSets() throws Exception {
		Document3 file = new Document3(new FileInputStream("src/test/resources/word/sample.doc"));
		byte[] main = read(file, "WordDocument");
		StyleSheet styles = new DocumentContext(main, read(file, "1Table"), new byte[0]).styles;
		// Text Body (16) sets no character property; its base, Normal, sets 12 points
		assertEquals(24, styles.getFormat(0).endCp);
		assertEquals(24, styles.getFormat(16).endCp);
		// Heading 1 sets bold and 24 points over Heading (14 points)
		assertEquals(28, styles.getFormat(15).endCp);
		assertEquals(48, styles.getFormat(1).endCp);
		assertTrue(styles.getFormat(1).isBit0());
		assertFalse(styles.getFormat(15).isBit0());
	}

	@Test
	public void aToggleSprmSetsClearsKeepsOrInvertsTheBase() throws Exception {
		FieldPlacement plain = new FieldPlacement(), bold = new FieldPlacement();
		bold.setBit0(true);
		int[][] cases = { { 0x00, 0, 0 }, { 0x01, 1, 1 }, { 0x80, 0, 1 }, { 0x81, 1, 0 } };
		for (int[] c : cases) {
			byte[] sprm = { 0x35, 0x08, (byte) c[0] }; // sprmCFBold
			assertEquals("operand " + c[0], c[1] == 1, FieldFormatter.apply(plain, sprm, 0).isBit0());
			assertEquals("operand " + c[0], c[2] == 1, FieldFormatter.apply(bold, sprm, 0).isBit0());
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
}
