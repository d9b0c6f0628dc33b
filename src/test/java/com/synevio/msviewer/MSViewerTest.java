/*
 * Drives the viewer MIDlet through the headless emulator. The class setup fills a docs folder with
 * unreadable files, real documents and a copy whose summary stream name is altered, and starts the
 * MIDlet once. Each test then presses commands or list rows and waits for the expected screen. All
 * tests share that one MIDlet and its current folder, so they run in name order: several start
 * where the previous test left the main screen, and z_ must come last because it ends the MIDlet.
 */
package com.synevio.msviewer;

import static org.junit.Assert.*;
import static testsupport.Emulator.*;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AboutForm;
import unnamed.FileOpenDialog;
import unnamed.HelpDisplay;
import unnamed.SplashCanvas;

/** The viewer's main-screen jobs, through the MIDlet in the headless emulator, in job order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MSViewerTest {
	/**
	 * The single MIDlet the setup starts; z_ checks that it has ended.
	 */
	static MIDlet app;
	/**
	 * Written by the watcher thread and read by the test thread, so it is volatile.
	 */
	static volatile boolean splashSeen;

	@BeforeClass
	public static void startViewer() throws Exception {
		// The splash runs inside startApp: watch for it while start() waits, and skip it with its key.
		Thread watcher = new Thread(() -> {
			// At most 400 polls 25 ms apart, about 10 seconds, ending early once the splash has
			// been seen. Exceptions from the emulator are swallowed so polling continues.
			for (int i = 0; i < 400 && !splashSeen; i++) {
				try {
					if (current() instanceof SplashCanvas) {
						splashSeen = true;
						key(-7);
					}
					Thread.sleep(25);
				} catch (Exception e) {
				}
			}
		});
		watcher.start();
		File docs = new File(root(), "docs");
		new File(docs, "sub").mkdirs();
		// None of these three is a compound file, so opening them fails. The expected listing in
		// b_ shows that notes.txt is not listed at all.
		for (String name : new String[] { "a.xls", "B.DOC", "notes.txt" }) {
			Files.write(new File(docs, name).toPath(), "not a compound file".getBytes());
		}
		// A real workbook under an upper-case name, opened in f_.
		Files.copy(new File("src/test/resources/excel/book.xls").toPath(), new File(docs, "BOOK.XLS").toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		// info.doc/.xls: cd src/test/resources/shell && soffice --headless --convert-to doc info.fodt && soffice --headless --convert-to xls info.fods
		for (String name : new String[] { "info.doc", "info.xls" }) {
			// Documents with filled-in summary properties, read in h_.
			Files.copy(new File("src/test/resources/shell/" + name).toPath(), new File(docs, name).toPath(),
					java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
		// the same workbook with its summary stream renamed (\005SummaryInformation -> \005XummaryInformation)
		byte[] xls = Files.readAllBytes(new File(docs, "info.xls").toPath());
		// Slides one byte at a time until 16 bytes decode as the 8 UTF-16LE chars of
		// "\005Summary". If the name is absent, the loop runs past the array end and throws.
		int at = 0;
		while (!new String(xls, at, 16, "UTF-16LE").equals("\005Summary")) {
			at++;
		}
		// Byte at+2 is the low byte of the second char, so the stream name reads "\005Xummary" and
		// i_ finds no summary.
		xls[at + 2] = 'X';
		Files.write(new File(docs, "plain.xls").toPath(), xls);
		app = start("com.synevio.msviewer.MSViewerMIDlet", "jad/MSViewer.jad");
	}

	static String[] rows(List list) {
		String[] s = new String[list.size()];
		for (int i = 0; i < s.length; i++) {
			s[i] = list.getString(i);
		}
		return s;
	}

	/** Moves the main screen's cursor onto the entry with this text. */
	static void select(String entry) throws Exception {
		List list = waitFor(FileOpenDialog.class);
		// Matches the whole row text, so folder rows need their trailing slash.
		list.setSelectedIndex(java.util.Arrays.asList(rows(list)).indexOf(entry), true);
	}

	/** Presses the list entry with this text, as the user would. */
	static void open(String entry) throws Exception {
		select(entry);
		fire(List.SELECT_COMMAND);
	}

	@Test
	public void a_splashThenMainScreen() throws Exception {
		// Set only if the watcher saw a SplashCanvas and pressed its key.
		assertTrue(splashSeen);
		FileOpenDialog main = waitFor(FileOpenDialog.class);
		assertEquals("DocViewer", main.getTitle());
	}

	@Test
	public void b_browseShowsFoldersAndDocuments() throws Exception {
		FileOpenDialog main = waitFor(FileOpenDialog.class);
		command("Back"); // from the first drive up to the drives (other tests may add e/)
		open("c/");
		open("docs/");
		assertEquals("[B.DOC, BOOK.XLS, a.xls, info.doc, info.xls, plain.xls, sub/]",
				java.util.Arrays.toString(java.util.Arrays.stream(rows(main)).sorted().toArray()));
		command("Back");
		assertTrue(java.util.Arrays.asList(rows(main)).contains("docs/"));
		// Each Back climbs one level: docs to c/, then c/ to the drive list.
		command("Back");
		assertTrue(java.util.Arrays.asList(rows(main)).contains("c/"));
		// Answering No to the exit question returns the very same main screen object.
		command("Exit");
		waitFor(unnamed.ConfirmForm.class);
		command("No");
		assertSame(main, waitFor(FileOpenDialog.class));
		// Leaves the main screen inside c/, where the next tests expect it.
		open("c/");
		assertTrue(java.util.Arrays.asList(rows(main)).contains("docs/"));
	}

	@Test
	public void c_helpListsTopicsAndShowsText() throws Exception {
		command("Help");
		HelpDisplay help = waitFor(HelpDisplay.class);
		assertEquals("Main screen", help.getString(0));
		help.setSelectedIndex(0, true);
		fire(List.SELECT_COMMAND);
		Form page = waitFor(Form.class);
		assertTrue(((StringItem) page.get(0)).getText().startsWith("The main screen lists the folders"));
		// The help text keeps its trailing newline.
		assertTrue(((StringItem) page.get(0)).getText().endsWith("in them.\n"));
		command("Back");
		waitFor(HelpDisplay.class);
		command("Back");
		waitFor(FileOpenDialog.class);
	}

	@Test
	public void d_missingHelpFileShowsErrorAndReturns() throws Exception {
		// Points the help lookup at a resource that does not exist. The finally block clears it so
		// later Help presses load the real file.
		System.setProperty("help.file", "/help/none.xml");
		try {
			command("Help");
			assertEquals("The document cannot be loaded", waitFor(Alert.class).getString());
			waitFor(FileOpenDialog.class);
		} finally {
			System.clearProperty("help.file");
		}
	}

	@Test
	public void e_aboutShowsVersionAndGoesBack() throws Exception {
		command("About");
		AboutForm about = waitFor(AboutForm.class);
		// The version text is compared exactly.
		assertEquals("Version 1.0.0", about.versionItem.getText());
		command("Back");
		waitFor(FileOpenDialog.class);
	}

	@Test
	public void f_upperCaseDocumentOpensInItsViewer() throws Exception {
		// b_ left the main screen in c/, and c_ to e_ return to it, so this enters docs, where g_
		// to k_ work.
		open("docs/");
		open("BOOK.XLS");
		waitFor(unnamed.SheetViewer.class);
		command("Close document");
		waitFor(FileOpenDialog.class);
	}

	@Test
	public void g_unreadableDocumentsEndInAnAlertOnTheMainScreen() throws Exception {
		// Each failed load ends with an alert and then the main screen, so the second open starts
		// from the main screen.
		for (String name : new String[] { "B.DOC", "a.xls" }) {
			open(name);
			assertNotNull(name, waitFor(Alert.class).getString());
			waitFor(FileOpenDialog.class);
		}
	}

	@Test
	public void h_documentInfoListsSummaryProperties() throws Exception {
		for (String name : new String[] { "info.doc", "info.xls" }) {
			select(name);
			command("Document info");
			unnamed.PropertyList info = waitFor(unnamed.PropertyList.class);
			assertEquals(name, info.getTitle());
			assertEquals("Title", info.getString(0));
			// The values must include title, author, keyword, date and the file's byte length as a
			// decimal string.
			assertTrue(name, info.values.containsAll(java.util.Arrays.asList("Quarterly report", "Ann Author", "sales", "05.03.2024",
					String.valueOf(new File(root(), "docs/" + name).length()))));
			// the files hold no application name, and a last-saved date of 0 (not set)
			for (String[] property : new String[][] { { "Title", "Quarterly report" }, { "Application name", "" }, { "Last saved", "" } }) {
				// For each property, opens its row, checks that the PropertyForm shows the
				// property name as its title and the value as its text, then goes Back to the
				// list.
				info.setSelectedIndex(java.util.Arrays.asList(rows(info)).indexOf(property[0]), true);
				fire(List.SELECT_COMMAND);
				Form value = waitFor(unnamed.PropertyForm.class);
				assertEquals(property[0], value.getTitle());
				assertEquals(property[1], ((StringItem) value.get(0)).getText());
				command("Back");
				waitFor(unnamed.PropertyList.class);
			}
			command("Back");
			waitFor(FileOpenDialog.class);
		}
	}

	@Test
	public void i_documentInfoWithoutSummaryShowsError() throws Exception {
		// plain.xls differs from info.xls only in the renamed summary stream.
		select("plain.xls");
		command("Document info");
		assertEquals("The document cannot be loaded", waitFor(Alert.class).getString());
		waitFor(FileOpenDialog.class);
	}

	@Test
	public void j_documentInfoOnAFolderFromTheWindowsMenuIsNotAvailable() throws Exception {
		select("sub/");
		// Uses menu() rather than command() to reach the entry on a folder row.
		menu("Document info");
		assertEquals("Not available", waitFor(Alert.class).getString());
		waitFor(FileOpenDialog.class);
	}

	/** The emulator's list of this MIDlet's open file connections, less a probe of its own. */
	static int openFileConnections() throws Exception {
		// Opening a probe gives access, through private fields of the emulator's connection class,
		// to its list of open connections. One is subtracted for the probe itself, which is closed
		// before returning.
		javax.microedition.io.file.FileConnection probe = (javax.microedition.io.file.FileConnection) javax.microedition.io.Connector.open("file:///c/");
		java.lang.reflect.Field f = probe.getClass().getDeclaredField("notifyClosed");
		f.setAccessible(true);
		Object connector = f.get(probe);
		f = connector.getClass().getDeclaredField("openConnection");
		f.setAccessible(true);
		int open = ((java.util.List<?>) f.get(connector)).size() - 1;
		probe.close();
		return open;
	}

	@Test
	public void k_browsingClosesTheFileConnectionsItOpens() throws Exception {
		// Back climbs from docs to c/ and open lists docs again; both listings must close their
		// connections, leaving the count unchanged.
		int before = openFileConnections();
		command("Back");
		open("docs/");
		assertTrue(java.util.Arrays.asList(rows(waitFor(FileOpenDialog.class))).contains("sub/"));
		assertEquals(before, openFileConnections());
	}

	@Test
	public void l_backFromAStorageFolderListsTheVirtualRoot() throws Exception {
		FileOpenDialog main = waitFor(FileOpenDialog.class);
		// With this property set, listing the storage folder shows the content of c/docs, sub/
		// among it.
		System.setProperty("contents.efs.miscellaneous", "c/docs");
		try {
			main.currentDirectory = "fs/MyStuff/My Stuff/";
			main.refreshList();
			assertTrue(java.util.Arrays.asList(rows(main)).contains("sub/"));
			command("Back");
			// Back from that folder shows exactly the two virtual root entries, and the main
			// screen stays current.
			assertEquals("[My Stuff/, MultiMediaCard/]", java.util.Arrays.toString(rows(main)));
			assertSame(main, current());
		} finally {
			// Clears the property and puts the main screen back in c/docs/, so later tests start
			// where they expect.
			System.clearProperty("contents.efs.miscellaneous");
			main.currentDirectory = "c/docs/";
			main.refreshList();
		}
	}

	@Test
	public void m_aJobShownAfterBackOnTheLoadingScreenRuns() throws Exception {
		java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1),
				ran = new java.util.concurrent.CountDownLatch(1);
		unnamed.LoadingDialog loading = MSViewerMIDlet.createLoadingDialog();
		// The first job signals that it is running, then blocks until release is counted down.
		loading.showJob(new unnamed.BackgroundJob() {
			public void run() throws Exception {
				started.countDown();
				release.await();
			}
		});
		assertTrue(started.await(5, java.util.concurrent.TimeUnit.SECONDS));
		waitFor(unnamed.LoadingDialog.class);
		// Back is pressed while the first job is still blocked.
		command("Back");
		// The second job is shown before the first one ends. After release, it must still run
		// within 5 seconds, and it puts the main screen back so waitFor finds it.
		loading.showJob(new unnamed.BackgroundJob() {
			public void run() {
				ran.countDown();
				MSViewerMIDlet.getDisplay().setCurrent(MSViewerMIDlet.getMainScreen());
			}
		});
		release.countDown();
		assertTrue(ran.await(5, java.util.concurrent.TimeUnit.SECONDS));
		waitFor(FileOpenDialog.class);
	}

	@Test
	public void z_exitAsksThenEnds() throws Exception {
		// Named with z so the name order runs it after every other test.
		command("Exit");
		waitFor(unnamed.ConfirmForm.class);
		command("Yes");
		assertTrue(ended(app));
	}
}
