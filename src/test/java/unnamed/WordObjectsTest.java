/*
 * Opens objects.doc before each test, moves the viewer's cursor to a line of a given kind, presses
 * FIRE and checks what follows: a TableScreen grid for the table, a PreviewCanvas for the JPEG, an
 * Alert for the metafile, and an OpenLinkAlert then a platform URL request for the link. The
 * MIDlet is started once per class, and every test ends with close() so that the next @Before can
 * reopen the file from FileOpenDialog. fireOn waits for the viewer's table and image state to
 * match the line kind before FIRE, because a line offers its content only once it has been
 * painted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

import com.synevio.msviewer.MSViewerMIDlet;

import testsupport.Emulator;

/** FIRE on a line of a .doc in TextWidget opens its table, its picture or its link. */
public class WordObjectsTest {
	static MSViewerMIDlet midlet;
	TextWidget viewer;

	@BeforeClass
	public static void start() throws Exception {
		midlet = (MSViewerMIDlet) Emulator.start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
		// objects.doc: objects.html holds a 2x2 table, a 20x10 JPEG (convert -size 20x10 xc:red), a link and a hand-made 60-byte WMF as data: images; soffice --headless --infilter="HTML (StarWriter)" --convert-to 'doc:MS Word 97' objects.html
		Files.copy(new File("src/test/resources/word/objects.doc").toPath(), new File(Emulator.root(), "objects.doc").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	@Before
	public void open() throws Exception {
		Emulator.waitFor(FileOpenDialog.class);
		midlet.openDocument("c/objects.doc");
		viewer = Emulator.waitFor(TextWidget.class);
	}

	/** Moves the cursor down to the first line of the given kind and presses FIRE there. */
	void fireOn(Class<?> kind, int skip) throws Exception {
		// Stays -1 when fewer than skip+1 lines of the kind exist; the DOWN loop then never runs
		// and FIRE lands on the current line.
		int row = -1;
		for (int i = 0; i < viewer.document.getChildCount() && row < 0; i++) {
			// skip counts down only on matching lines, because && short-circuits. With pictures at
			// rows 5 and 9 and skip 1, row 5 compares 1 and row 9 compares 0, so row becomes 9.
			if (kind.isInstance(viewer.document.getChild(i)) && skip-- == 0) {
				row = i;
			}
		}
		// The cursor only moves down, so the target row must lie at or below where it starts. The
		// deadline is asserted on every pass so that a stuck cursor fails with the current screen
		// named instead of looping forever.
		for (long end = System.currentTimeMillis() + Emulator.TIMEOUT; viewer.cursor.row < row;) {
			assertTrue("cursor on row " + viewer.cursor.row + " of " + row + ", " + Emulator.current() + " on screen",
					System.currentTimeMillis() < end);
			Emulator.key(viewer.getKeyCode(Canvas.DOWN));
		}
		// the line under the cursor offers its content when it is painted
		boolean table = kind == TableLine.class, picture = kind == PictureLine.class;
		// For a text line, both sides expect no table and no picture. For a picture, either a
		// decoded image or the unknownFormat flag counts, the latter for the metafile.
		waitUntil(() -> (viewer.table != null) == table && (viewer.image != null || viewer.unknownFormat) == picture);
		Emulator.key(viewer.getKeyCode(Canvas.FIRE));
	}

	/**
	 * Polls every 20 ms until the condition holds or Emulator.TIMEOUT passes. It returns quietly
	 * on timeout, so the caller's next step or assertion has to catch a failure.
	 */
	static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + Emulator.TIMEOUT;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
	}

	/**
	 * Waits for TextWidget first because "Close document" is issued from the viewer, and each test
	 * gets back there through Back or after an Alert.
	 */
	void close() throws Exception {
		Emulator.waitFor(TextWidget.class);
		Emulator.command("Close document");
	}

	@Test
	public void tableOpensAsAGridOfItsCells() throws Exception {
		fireOn(TableLine.class, 0);
		TableScreen grid = Emulator.waitFor(TableScreen.class);
		// For the 2x2 table the sheet reports last row 1 and last index 2: rows are counted from
		// 0, while getLastIndex gives the number of columns.
		assertEquals(1, grid.sheet.getLastRow());
		assertEquals(2, grid.sheet.getLastIndex());
		assertEquals("A1 B1 A2 B2", grid.sheet.getCell(0, 0).getText() + " " + grid.sheet.getCell(0, 1).getText() + " "
				+ grid.sheet.getCell(1, 0).getText() + " " + grid.sheet.getCell(1, 1).getText());
		assertTrue(grid.sheet.widthOf(0, null) > 0);
		Emulator.command("Help");
		Emulator.waitFor(HelpDisplay.class);
		Emulator.command("Back");
		// assertSame checks that Back returns to the same grid instance rather than to a newly
		// built screen; the next check does the same for the viewer.
		assertSame(grid, Emulator.waitFor(TableScreen.class));
		Emulator.command("Back");
		assertSame(viewer, Emulator.waitFor(TextWidget.class));
		close();
	}

	@Test
	public void pictureOpensInThePreview() throws Exception {
		fireOn(PictureLine.class, 0);
		PreviewCanvas preview = Emulator.waitFor(PreviewCanvas.class);
		assertEquals(20, preview.previewImage.getWidth());
		assertEquals(10, preview.previewImage.getHeight());
		Emulator.command("Back");
		assertSame(viewer, Emulator.waitFor(TextWidget.class));
		close();
	}

	@Test
	public void aMetafileEndsInTheUnknownFormatMessage() throws Exception {
		// The two pictures are the JPEG and then the WMF, so skip 1 below selects the metafile.
		assertEquals(2, count(PictureLine.class)); // the link's own data mark is no picture
		fireOn(PictureLine.class, 1);
		assertEquals(" Unknown file format", Emulator.waitFor(Alert.class).getString());
		close();
	}

	@Test
	public void linkAsksThenHandsItsUrlToThePlatform() throws Exception {
		List<String> requests = new Vector<>();
		// The listener records every message text; the platform's URL request shows up as one of
		// them.
		Message.addListener((level, title, text, e) -> requests.add(text));
		fireOn(TextLine.class, 2); // "See the site now."
		assertNull(viewer.url); // "See " is no link
		// Moves four columns, past "See ", onto the linked text, and then waits for viewer.url to
		// be set.
		for (int i = 0; i < 4; i++) {
			Emulator.key(viewer.getKeyCode(Canvas.RIGHT));
		}
		waitUntil(() -> viewer.url != null);
		Emulator.key(viewer.getKeyCode(Canvas.FIRE));
		Emulator.waitFor(OpenLinkAlert.class);
		Emulator.command("Yes");
		waitUntil(() -> !requests.isEmpty());
		assertEquals("[MIDlet requests that the device handle the following URL: http://example.com/page]", requests.toString());
		close();
	}

	/**
	 * Counts the document's lines of the given kind.
	 */
	int count(Class<?> kind) {
		int n = 0;
		for (int i = 0; i < viewer.document.getChildCount(); i++) {
			n += kind.isInstance(viewer.document.getChild(i)) ? 1 : 0;
		}
		return n;
	}
}
