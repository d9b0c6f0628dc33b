/*
 * Drives the viewer over sample.doc: each test opens the file through the MIDlet, inspects the
 * TextLine children of viewer.document, sends keys and commands, and closes back to
 * FileOpenDialog. paragraphs and fontOf turn the laid-out lines into checkable values: the text
 * with a bar after each paragraph's last line, and the font stored with a given word's piece. The
 * tests cover wrapping and fonts, cursor jumps, full-screen and auto-scroll toggles, the exit
 * prompt, find with a hit and a miss, and a font change that keeps both the text and the
 * selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.synevio.msviewer.MSViewerMIDlet;

import testsupport.Emulator;

/** A .doc opened from the viewer's main screen and read in TextWidget (WordDocument). */
public class WordViewerTest {
	static MSViewerMIDlet midlet;
	TextWidget viewer;

	@BeforeClass
	public static void start() throws Exception {
		midlet = (MSViewerMIDlet) Emulator.start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
		// sample.doc: echo '<html><body><h1>Quarterly Report</h1><p>The first paragraph has a <b>bold</b> word.</p><p>The second paragraph has an <i>italic</i> word.</p><p>The third paragraph mentions a zebra.</p></body></html>' > s.html && soffice --headless --infilter="HTML (StarWriter)" --convert-to 'doc:MS Word 97' s.html && mv s.doc sample.doc
		Files.copy(new File("src/test/resources/word/sample.doc").toPath(), new File(Emulator.root(), "sample.doc").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
	}

	@Before
	public void open() throws Exception {
		Emulator.waitFor(FileOpenDialog.class);
		midlet.openDocument("c/sample.doc");
		viewer = Emulator.waitFor(TextWidget.class);
	}

	void close() throws Exception {
		Emulator.command("Close document");
		Emulator.waitFor(FileOpenDialog.class);
	}

	/** The lines' texts, one paragraph a line of this array. */
	String paragraphs() {
		StringBuffer all = new StringBuffer();
		// Every child is cast to TextLine, so this document must hold only text lines. Wrapped
		// lines join without a separator, and only a line marked last adds "|", so TEXT has
		// exactly one bar per paragraph.
		for (int i = 0; i < viewer.document.getChildCount(); i++) {
			TextLine line = (TextLine) viewer.document.getChild(i);
			all.append(line.text).append(line.last ? "|" : "");
		}
		return all.toString();
	}

	/** The font of the piece of text s. */
	Font fontOf(String s) {
		// Scans the lines in order and returns the font of the first piece whose trimmed text
		// equals s. Each piece is an Object[] holding the text at index 0 and its Font at index 1.
		for (int i = 0; i < viewer.document.getChildCount(); i++) {
			TextLine line = (TextLine) viewer.document.getChild(i);
			for (int k = 0; k < line.pieces.size(); k++) {
				Object[] piece = (Object[]) line.pieces.elementAt(k);
				if (((String) piece[0]).trim().equals(s)) {
					return (Font) piece[1];
				}
			}
		}
		// Fails the test when no piece matches.
		throw new AssertionError("no piece " + s);
	}

	static final String TEXT = "Quarterly Report|The first paragraph has a bold word.|"
			+ "The second paragraph has an italic word.|The third paragraph mentions a zebra.|";

	@Test
	public void linesHoldTheTextInOrderWithItsFonts() throws Exception {
		assertEquals(TEXT, paragraphs());
		// Four paragraphs laid out on more than four lines shows that at least one wrapped.
		assertTrue(viewer.document.getChildCount() > 4); // paragraphs wider than the screen wrap
		for (int i = 0; i < viewer.document.getChildCount(); i++) {
			// Every trimmed line must fit in getTextWidth when measured with viewer.font.
			assertTrue(viewer.font.stringWidth(((TextLine) viewer.document.getChild(i)).text.toString().trim()) <= viewer.getTextWidth());
		}
		Font heading = fontOf("Quarterly"), plain = fontOf("The");
		assertTrue(heading.isBold());
		assertTrue(heading.getHeight() > plain.getHeight());
		assertTrue(fontOf("bold").isBold());
		assertFalse(fontOf("bold").isItalic());
		assertTrue(fontOf("italic").isItalic());
		assertFalse(plain.isBold() || plain.isItalic());
		close();
	}

	@Test
	public void keysMoveAndJumpFullScreenAutoScrollAndExitAsks() throws Exception {
		Emulator.key(viewer.getKeyCode(Canvas.DOWN));
		assertEquals(1, viewer.cursor.row);
		Emulator.key(Canvas.KEY_NUM0);
		assertEquals(viewer.document.getChildCount() - 1, viewer.cursor.row);
		// all lines fit, laid out from the end: the next paint draws them from line 0
		Emulator.key(viewer.getKeyCode(Canvas.UP));
		// Runs the queued paint now, so that firstVisibleLine and lastVisibleLine reflect the new
		// layout before they are read.
		viewer.serviceRepaints();
		assertEquals(0, viewer.firstVisibleLine);
		// After UP the cursor sits one line above the last, so a visible last line lies beyond it.
		assertTrue(viewer.lastVisibleLine > viewer.cursor.row);
		Emulator.key(Canvas.KEY_NUM1);
		assertEquals(0, viewer.cursor.row);
		// The command switches full screen on, and the star key switches it off.
		Emulator.command("Full screen (*)");
		assertTrue(viewer.fullScreen);
		Emulator.key(Canvas.KEY_STAR);
		assertFalse(viewer.fullScreen);
		// Each "Auto scroll" command flips the mode, and FIRE stops it.
		Emulator.command("Auto scroll");
		assertTrue(viewer.autoScrolling);
		Emulator.command("Auto scroll");
		assertFalse(viewer.autoScrolling);
		Emulator.command("Auto scroll");
		assertTrue(viewer.autoScrolling);
		Emulator.key(viewer.getKeyCode(Canvas.FIRE));
		assertFalse(viewer.autoScrolling);
		Emulator.command("Exit");
		// Exit first asks on a ConfirmForm; "No" leaves the viewer open.
		Emulator.waitFor(ConfirmForm.class);
		Emulator.command("No");
		Emulator.waitFor(TextWidget.class);
		close();
	}

	void find(String text) throws Exception {
		// The same command opens FindDialog and, issued again from it, runs the search for the
		// text set in its field.
		Emulator.command("Find/Go");
		Emulator.waitFor(FindDialog.class).textField.setString(text);
		Emulator.command("Find/Go");
	}

	@Test
	public void findSelectsTheWordAndAMissingWordGivesTheMessage() throws Exception {
		find("zebra");
		assertSame(viewer, Emulator.waitFor(TextWidget.class));
		TextLine line = (TextLine) viewer.document.getChild(viewer.selection.start.row);
		// The match lies on one row, so both columns index the same line's text.
		assertEquals(viewer.selection.start.row, viewer.selection.end.row);
		assertEquals("zebra", line.text.toString().substring(viewer.selection.start.column, viewer.selection.end.column));
		find("giraffe");
		// A missing word shows this Alert text, including its leading space.
		assertEquals(" Text not found", Emulator.waitFor(Alert.class).getString());
		Emulator.waitFor(TextWidget.class);
		close();
	}

	@Test
	public void fontChangeKeepsTheTextAndThePlace() throws Exception {
		find("zebra");
		Emulator.waitFor(TextWidget.class);
		int height = fontOf("The").getHeight();
		Emulator.command("Larger font");
		long end = System.currentTimeMillis() + Emulator.TIMEOUT;
		// Waits while the viewer is resizing or the font height is unchanged, for at most TIMEOUT.
		// A timeout falls through, and the height assertion below then fails.
		while (System.currentTimeMillis() < end && (viewer.resizing || fontOf("The").getHeight() == height)) {
			Thread.sleep(50);
		}
		Emulator.waitFor(TextWidget.class);
		assertEquals(TEXT, paragraphs());
		assertTrue(fontOf("The").getHeight() > height);
		TextLine line = (TextLine) viewer.document.getChild(viewer.selection.start.row);
		assertEquals("zebra", line.text.toString().substring(viewer.selection.start.column, viewer.selection.end.column));
		// Relayout with the larger font must leave a valid first visible line.
		assertTrue(viewer.firstVisibleLine >= 0);
		close();
	}
}
