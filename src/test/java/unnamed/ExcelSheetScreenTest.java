package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.synevio.msviewer.MSViewerMIDlet;

import testsupport.Emulator;

/** The sheet screen, through the viewer MIDlet as the user drives it. */
public class ExcelSheetScreenTest {
	static MSViewerMIDlet midlet;

	@BeforeClass
	public static void start() throws Exception {
		midlet = (MSViewerMIDlet) Emulator.start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
		// book.xls: cd src/test/resources/excel && soffice --headless --convert-to xls book.fods
		// empty.xls (a compound file with no Workbook stream): echo x > e.txt && soffice --headless --convert-to doc e.txt && mv e.doc empty.xls
		for (String name : new String[] { "book.xls", "empty.xls" }) {
			Files.copy(new File("src/test/resources/excel/" + name).toPath(), new File(Emulator.root(), name).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
		// Plain text rather than a compound file, to reach the load-error path.
		Files.write(new File(Emulator.root(), "bad.xls").toPath(), "not a workbook".getBytes());
		Emulator.waitFor(FileOpenDialog.class);
	}

	SheetViewer viewer;

	@Before
	public void open() throws Exception {
		Emulator.waitFor(FileOpenDialog.class);
		midlet.openDocument("c/book.xls");
		viewer = Emulator.waitFor(SheetViewer.class);
	}

	void key(int gameAction) throws Exception {
		// getKeyCode maps the game action to this device's key code.
		Emulator.key(viewer.getKeyCode(gameAction));
	}

	String cursorText() {
		GridCell cell = viewer.sheet.getCell(viewer.row, viewer.column);
		return cell == null ? null : cell.getText();
	}

	void close() throws Exception {
		Emulator.command("Close document");
		Emulator.waitFor(FileOpenDialog.class);
	}

	void find(String text) throws Exception {
		Emulator.command("Find/Go");
		Emulator.waitFor(FindDialog.class).textField.setString(text);
		Emulator.command("Find/Go");
	}

	@Test
	public void gridShowsTheFirstSheetAndArrowsMoveTheCursor() throws Exception {
		assertEquals("Values", viewer.sheet.getName());
		// The cursor starts at A1: DOWN and RIGHT reach B2, and UP then goes to B1.
		key(Canvas.DOWN);
		key(Canvas.RIGHT);
		assertEquals("42", cursorText());
		key(Canvas.UP);
		assertEquals("Hello world", cursorText());
		// column B is wider than A in the file
		assertTrue(viewer.sheet.widthOf(1, viewer.defaultFont) > viewer.sheet.widthOf(0, viewer.defaultFont));
		close();
	}

	@Test
	public void openSheetListsTheSheets() throws Exception {
		// the sheets after the first go on loading while the first is shown
		for (long end = System.currentTimeMillis() + Emulator.TIMEOUT; viewer.sheets.getSheetCount() < 2
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(20);
		}
		Emulator.command("Open sheet (0)");
		SheetPickerList list = Emulator.waitFor(SheetPickerList.class);
		assertEquals("Values|Second", list.getString(0) + "|" + list.getString(1));
		list.setSelectedIndex(1, true);
		Emulator.fire(selectCommand(list));
		assertEquals("Second", Emulator.waitFor(SheetViewer.class).sheet.getName());
		Emulator.command("Open sheet (0)");
		Emulator.waitFor(SheetPickerList.class);
		Emulator.command("Back");
		assertEquals("Second", Emulator.waitFor(SheetViewer.class).sheet.getName());
		close();
	}

	@Test
	public void cellContentShowsTheWholeText() throws Exception {
		// RIGHT moves the cursor from A1 to B1.
		key(Canvas.RIGHT);
		Emulator.command("Cell content");
		Form form = Emulator.waitFor(MessageForm.class);
		assertEquals("Hello world", ((StringItem) form.get(0)).getText());
		Emulator.command("OK");
		Emulator.waitFor(SheetViewer.class);
		close();
	}

	@Test
	public void settingsSwitchTheHeaders() throws Exception {
		Emulator.command("Settings");
		Form form = Emulator.waitFor(Form.class);
		ChoiceGroup options = (ChoiceGroup) form.get(0);
		assertTrue(options.isSelected(1));
		options.setSelectedIndex(1, false);
		// In MIDP, setting a ChoiceGroup from code does not notify its listener, so the change is
		// handed on by hand.
		listener(form).itemStateChanged(options);
		assertFalse(viewer.showRowCol);
		assertTrue(viewer.showCellInfo && viewer.showSheetName);
		Emulator.command("OK");
		Emulator.waitFor(SheetViewer.class);
		// Put the headers back as they were before this test.
		viewer.setShowRowCol(true);
		close();
	}

	/** The list's select command, as the phone's select key fires it. */
	static Command selectCommand(javax.microedition.lcdui.List list) throws Exception {
		for (Field f : javax.microedition.lcdui.List.class.getDeclaredFields()) {
			f.setAccessible(true);
			if (f.getType() == Command.class && f.get(list) instanceof SelectSheetCommand) {
				return (Command) f.get(list);
			}
		}
		throw new AssertionError("no select command");
	}

	static ItemStateListener listener(Form form) throws Exception {
		// The listener field may sit on a superclass of the form's class, so the search walks up
		// the hierarchy.
		for (Class<?> c = form.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getType() == ItemStateListener.class) {
					f.setAccessible(true);
					return (ItemStateListener) f.get(form);
				}
			}
		}
		throw new AssertionError("no item state listener");
	}

	@Test
	public void goToFindOverviewFullScreenAndHelp() throws Exception {
		// A cell reference goes to that cell, in lower case too: B13 is row 12, holding "abcd".
		find("b13");
		assertEquals("abcd", Emulator.waitFor(SheetViewer.class) == viewer ? cursorText() : null);
		// Text that is not a cell reference is searched for, and "5.0 kg" is the cell holding it.
		find("kg");
		Emulator.waitFor(SheetViewer.class);
		assertEquals("5.0 kg", cursorText());
		Emulator.command("Go to start (1)");
		assertEquals("Text", cursorText());
		Emulator.command("Overview (1)");
		assertTrue(viewer.overview);
		// Key 1 leaves the overview again, as the command's label shows.
		Emulator.key(Canvas.KEY_NUM1);
		assertFalse(viewer.overview);
		Emulator.command("Full screen (*)");
		assertTrue(viewer.fullScreen);
		viewer.toggleFullScreen();
		Emulator.command("Help");
		Emulator.waitFor(HelpDisplay.class);
		Emulator.command("Back");
		Emulator.waitFor(SheetViewer.class);
		close();
	}

	@Test
	public void goToOutsideTheSheetIsAnInvalidEntry() throws Exception {
		// Z99 lies outside the sheet, so the cursor stays on row 0.
		find("Z99");
		assertEquals("Invalid entry", Emulator.waitFor(Alert.class).getString());
		Emulator.waitFor(SheetViewer.class);
		assertEquals(0, viewer.row);
		close();
	}

	@Test
	public void emptyOrUnreadableWorkbookEndsAtTheMainScreen() throws Exception {
		// @Before opened book.xls, so close it before trying the other files.
		close();
		midlet.openDocument("c/empty.xls");
		assertEquals("Empty worksheet", Emulator.waitFor(Alert.class).getString());
		Emulator.waitFor(FileOpenDialog.class);
		midlet.openDocument("c/bad.xls");
		assertEquals("Error while loading the worksheet", Emulator.waitFor(Alert.class).getString());
		Emulator.waitFor(FileOpenDialog.class);
		// Opening book.xls again shows that loading still works after the two failures.
		midlet.openDocument("c/book.xls");
		viewer = Emulator.waitFor(SheetViewer.class);
		close();
	}
}
