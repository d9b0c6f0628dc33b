/*
 * Drives the zip manager MIDlet in the headless emulator, one test per job: browsing, renaming and
 * deleting, listing and extracting archives, queueing and packing files, settings, about and exit.
 * The class setup adds a drive e, deletes saved settings, wipes the z work folder and starts the
 * MIDlet once with file-backed record stores. The tests share that instance and run in name order,
 * so later tests see earlier changes; job9 checks the settings job7SettingsInForceNow saved.
 * Helpers write fixtures under z, build zips in memory, pick rows by text, type into input forms,
 * open folders by typed path and dismiss alerts.
 */
package main;

import static org.junit.Assert.*;
import static testsupport.Emulator.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import app.files.FileBrowser;
import app.files.FileListScreen;
import app.form.InputForm;

/** The zip manager's jobs, run through MainApp in the headless emulator, in job order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainAppTest {
	/**
	 * The running MIDlet; job9 replaces it with a restarted instance.
	 */
	static MIDlet app;

	@BeforeClass
	public static void startApp() throws Exception {
		// The root's parent holds the drive folders, so a sibling e appears as a second drive,
		// which job1 opens.
		new File(root().getParentFile(), "e").mkdir();
		new File(root(), "../../suite-null/Config.rs").delete(); // the settings a last run saved
		// Reverse order deletes children before their folder, because File.delete does not remove
		// a non-empty folder. If z does not exist, walk throws and the exception is ignored.
		try (java.util.stream.Stream<java.nio.file.Path> old = Files.walk(new File(root(), "z").toPath())) {
			old.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (java.io.IOException e) {
		}
		app = start("main.MainApp", "jad/MainApp.jad", "--rms", "file");
	}

	@org.junit.AfterClass
	public static void dropDriveE() {
		new File(root().getParentFile(), "e").delete(); // other MIDlets' tests see drive c alone
	}

	static File file(String path, byte[] data) throws Exception {
		// Every fixture lives under z so the next run's setup wipes it.
		File f = new File(root(), "z/" + path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), data);
		return f;
	}

	/** A zip of name/text pairs; a name starting with '=' is stored, not deflated. */
	static byte[] zip(String... namesAndTexts) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(bytes)) {
			// Steps over name and text pairs; an odd argument count makes the read of
			// namesAndTexts[i + 1] throw.
			for (int i = 0; i < namesAndTexts.length; i += 2) {
				String name = namesAndTexts[i];
				java.util.zip.ZipEntry e = new java.util.zip.ZipEntry(name.replace("=", ""));
				byte[] data = namesAndTexts[i + 1].getBytes();
				// ZipOutputStream needs size and CRC before putNextEntry for a stored (method 0)
				// entry, because it writes them into the local header.
				if (name.startsWith("=")) {
					java.util.zip.CRC32 crc = new java.util.zip.CRC32();
					crc.update(data);
					e.setMethod(0);
					e.setSize(data.length);
					e.setCrc(crc.getValue());
				}
				z.putNextEntry(e);
				z.write(data);
			}
		}
		return bytes.toByteArray();
	}

	static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(root(), "z/" + path).toPath()));
	}

	static String[] rows(List list) {
		String[] s = new String[list.size()];
		for (int i = 0; i < s.length; i++) {
			s[i] = list.getString(i);
		}
		return s;
	}

	/** Moves the cursor of the current list onto the row with this text. */
	static void pick(String row) throws Exception {
		// The current screen must be a List, otherwise the cast throws.
		List list = (List) current();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(row)) {
				list.setSelectedIndex(i, true);
				return;
			}
		}
		// The failure message lists every row, to show what was there.
		throw new AssertionError("no row " + row + " in " + String.join(",", rows(list)));
	}

	/** Types into the shown InputForm and presses Ok. */
	static void type(String text) throws Exception {
		((TextField) waitFor(InputForm.class).get(0)).setString(text);
		// Types into the form's first item only.
		command("Ok");
	}

	/** Opens a folder through the browser's typed path. */
	static FileBrowser go(String path) throws Exception {
		// One Back returns from a zip or pack list to the browser; from a deeper screen it is not
		// enough.
		if (!(waitFor(List.class) instanceof FileBrowser)) {
			command("Back");
		}
		waitFor(FileBrowser.class);
		command("Path");
		type(path);
		FileBrowser b = waitFor(FileBrowser.class);
		// The browser's title shows the path it opened.
		assertEquals(path, b.getTitle());
		return b;
	}

	/** Waits for an alert, checks its title, dismisses it and returns its text. */
	static String alert(String title) throws Exception {
		// Presses OK, then waits for the list the alert returns to. The title is checked
		// afterwards, with the alert text as the failure message.
		Alert a = waitFor(Alert.class);
		command("OK");
		waitFor(List.class);
		assertEquals(a.getString(), title, a.getTitle());
		return a.getString();
	}

	@Test
	public void job1BrowseFoldersDrivesAndPath() throws Exception {
		file("b1/sub/f.txt", new byte[1]);
		FileBrowser b = go("/c/z/b1/");
		assertArrayEquals(new String[] { "sub" }, rows(b));
		// Selecting a folder row enters that folder.
		pick("sub");
		select();
		assertEquals("/c/z/b1/sub/", b.getTitle());
		assertArrayEquals(new String[] { "f.txt" }, rows(b));
		command("Back");
		assertEquals("/c/z/b1/", b.getTitle());
		// Two Backs climb from /c/z/b1/ to /c/z/, then to /c/.
		command("Back");
		command("Back");
		assertEquals("/c/", b.getTitle());
		// Back from a drive root shows the drive list, which contains /e/ from the setup.
		command("Back");
		waitFor(FileListScreen.class);
		pick("/e/");
		select();
		assertEquals("/e/", waitFor(FileBrowser.class).getTitle());
	}

	@Test
	public void job2RenameInfoDelete() throws Exception {
		File a = file("m2/a.txt", "abc".getBytes());
		go("/c/z/m2/");
		pick("a.txt");
		// Renaming types the new name; the file must move on disk and the list must show only
		// b.txt.
		command("Rename");
		type("b.txt");
		File b = new File(a.getParentFile(), "b.txt");
		assertTrue(b.exists() && !a.exists());
		assertArrayEquals(new String[] { "b.txt" }, rows(waitFor(FileBrowser.class)));
		command("Info");
		Form info = waitFor(InputForm.class);
		// "abc" gives a size of 3.
		assertTrue(((StringItem) info.get(0)).getText().contains("Size:3\n"));
		command("Ok");
		waitFor(FileBrowser.class);
		// Delete asks through an InputForm; Ok removes the file and leaves the folder empty.
		command("Delete");
		waitFor(InputForm.class);
		command("Ok");
		assertFalse(b.exists());
		assertEquals(0, waitFor(FileBrowser.class).size());
	}

	@Test
	public void job3And4ListAndExtractAll() throws Exception {
		// One deflated entry inside folder d and one stored entry.
		file("x4/t.zip", zip("d/one.txt", "hello hello hello", "=two.txt", "two"));
		go("/c/z/x4/");
		pick("t.zip");
		select();
		ZipList list = waitFor(ZipList.class);
		assertArrayEquals(new String[] { "d/one.txt", "two.txt" }, rows(list));
		command("Select all");
		command("Extract");
		alert("Complete");
		// With default settings, d/one.txt is extracted straight into x4 without its folder.
		assertEquals("hello hello hello", read("x4/one.txt"));
		assertEquals("two", read("x4/two.txt"));
	}

	@Test
	public void job4ExtractTickedToFolderKeepsSubfolders() throws Exception {
		file("x5/t.zip", zip("d/e/one.txt", "one", "two.txt", "two"));
		new File(root(), "z/x5/out").mkdir();
		// With choice 1 cleared, the ticked entry lands under out/d/e/. The test ticks the choice
		// again at the end so later extractions run as before.
		setUnzipPath(false);
		go("/c/z/x5/");
		pick("t.zip");
		select();
		// Ticks only the first entry, so two.txt must not be extracted.
		waitFor(ZipList.class).setSelectedIndex(0, true);
		menu("Extract to");
		waitFor(FileBrowser.class);
		go("/c/z/x5/");
		pick("out");
		command("Select folder");
		alert("Complete");
		waitFor(ZipList.class); // the browser goes back to the list, not to the window's menu
		setUnzipPath(true);
		assertEquals("one", read("x5/out/d/e/one.txt"));
		assertFalse(new File(root(), "z/x5/out/two.txt").exists());
	}

	/**
	 * Opens Config from the browser and sets choice 1 of the form's first ChoiceGroup; OK stores
	 * the setting.
	 */
	static void setUnzipPath(boolean on) throws Exception {
		if (!(waitFor(List.class) instanceof FileBrowser)) {
			command("Back");
		}
		waitFor(FileBrowser.class);
		command("Config");
		((ChoiceGroup) waitFor(ConfigForm.class).get(0)).setSelectedIndex(1, on);
		command("OK");
	}

	@Test
	public void job4BreakStopsExtraction() throws Exception {
		// The 1000 slots give 500 entries, f0, f2 up to f998, each holding "x".
		String[] entries = new String[1000];
		for (int i = 0; i < entries.length; i += 2) {
			entries[i] = "f" + i;
			entries[i + 1] = "x";
		}
		file("x6/many.zip", zip(entries));
		go("/c/z/x6/");
		pick("many.zip");
		select();
		waitFor(ZipList.class);
		command("Select all");
		command("Extract");
		// Polls every millisecond until Break is offered, meaning extraction has started, or until
		// TIMEOUT passes.
		for (long end = System.currentTimeMillis() + TIMEOUT; !cmdBreak() && System.currentTimeMillis() < end;) {
			Thread.sleep(1);
		}
		assertThrows(AssertionError.class, () -> findCommand("Extract to")); // no second worker
		command("Break");
		alert("Complete");
		assertTrue(new File(root(), "z/x6").list().length < entries.length / 2); // the zip and fewer than its 500 files
	}

	/**
	 * findCommand throws when the command is missing, which makes this return false.
	 */
	static boolean cmdBreak() {
		try {
			findCommand("Break");
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	@Test
	public void job3FileThatIsNotAZip() throws Exception {
		file("n3/bad.zip", "just text".getBytes());
		go("/c/z/n3/");
		pick("bad.zip");
		select();
		// The alert is titled Error, and the browser stays in n3 afterwards.
		assertTrue(alert("Error").contains("central directory not found"));
		assertEquals("/c/z/n3/", waitFor(FileBrowser.class).getTitle());
	}

	@Test
	public void job3WindowRefillAfterShortReads() throws Exception {
		// Two stored 300000-byte entries make the file about 600 kB, so the later seek lands far
		// from the first read.
		file("r6/t.zip", zip("=a", "a".repeat(300000), "=b", "b".repeat(300000)));
		byte[] bytes = Files.readAllBytes(new File(root(), "z/r6/t.zip").toPath());
		ZipArchive za = new ZipArchive("/c/z/r6/t.zip");
		// Replaces the storage with one whose reopened input returns at most 1000 bytes per read.
		// The archive therefore has to read repeatedly to get the amount it asks for.
		za.archiveFile = new app.files.JsrFileStorage("/c/z/r6/t.zip") {
			public void reopenInput() throws java.io.IOException {
				super.reopenInput();
				inputStream = new java.io.DataInputStream(new java.io.FilterInputStream(inputStream) {
					public int read(byte[] b, int off, int len) throws java.io.IOException {
						return super.read(b, off, Math.min(len, 1000));
					}
				});
			}
		};
		za.archiveFile.openInput();
		byte[] tail = new byte[100];
		// Reads 1 byte at offset 0, then 100 bytes at offset length − 100; those 100 bytes must
		// equal the file's tail.
		za.seek(0);
		za.read(new byte[1], 0, 1);
		za.seek(bytes.length - 100);
		za.read(tail, 0, 100);
		assertArrayEquals(java.util.Arrays.copyOfRange(bytes, bytes.length - 100, bytes.length), tail);
	}

	@Test
	public void job5QueueFilesAndFolder() throws Exception {
		file("q5/a.txt", new byte[1]);
		file("q5/sub/b.txt", new byte[1]);
		file("q5/sub/deep/c.txt", new byte[1]);
		go("/c/z/q5/");
		pick("a.txt");
		// Selecting a file queues it, and Add folder queues every file under sub, including deep/.
		select();
		pick("sub");
		command("Add folder");
		command("List");
		String[] queued = rows(waitFor(PackList.class));
		// Sorted because the queue order is not part of the check.
		java.util.Arrays.sort(queued);
		assertArrayEquals(new String[] { "/c/z/q5/a.txt", "/c/z/q5/sub/b.txt", "/c/z/q5/sub/deep/c.txt" }, queued);
	}

	/** Opens the pack list with the queue cleared, then queues these files of the folder. */
	static PackList queue(String folder, String... names) throws Exception {
		go(folder);
		command("List");
		waitFor(PackList.class);
		// Clear then Back empties whatever the earlier tests left queued.
		command("Clear");
		command("Back");
		for (String name : names) {
			waitFor(FileBrowser.class);
			pick(name);
			select();
		}
		command("List");
		return waitFor(PackList.class);
	}

	@Test
	public void job6PackDeleteClear() throws Exception {
		file("q6/a.txt", "aaa".getBytes());
		file("q6/b.txt", "bbb".getBytes());
		// b.txt is picked twice.
		PackList list = queue("/c/z/q6/", "a.txt", "b.txt", "b.txt");
		// Pressing the row at index 2 leaves two rows, and the packed zip holds exactly a.txt and
		// b.txt.
		list.setSelectedIndex(2, true);
		select();
		assertEquals(2, list.size());
		command("Pack");
		// The form proposes jzipman.zip in the current folder as the target.
		assertEquals("/c/z/q6/jzipman.zip", ((TextField) waitFor(InputForm.class).get(0)).getString());
		type("/c/z/q6/out.zip");
		alert("Complete");
		try (ZipFile z = new ZipFile(new File(root(), "z/q6/out.zip"))) {
			assertEquals("aaa", new String(z.getInputStream(z.getEntry("a.txt")).readAllBytes()));
			assertEquals("bbb", new String(z.getInputStream(z.getEntry("b.txt")).readAllBytes()));
			assertEquals(2, z.size());
		}
		command("Clear");
		assertEquals(0, list.size());
	}

	@Test
	public void job6PackToGifAndOpenIt() throws Exception {
		// 450000 random bytes from seed 1 barely compress, so the packed file stays large.
		byte[] data = new byte[450000];
		new Random(1).nextBytes(data);
		file("q7/big.bin", data);
		queue("/c/z/q7/", "big.bin");
		command("Pack to GIF");
		type("/c/z/q7/big.zip.gif");
		alert("Complete");
		byte[] gif = Files.readAllBytes(new File(root(), "z/q7/big.zip.gif").toPath());
		// After big.bin is deleted, the .gif is opened as an archive; its single entry is
		// extracted and must match byte for byte.
		assertEquals("GIF89a", new String(gif, 0, 6));
		new File(root(), "z/q7/big.bin").delete();
		go("/c/z/q7/");
		pick("big.zip.gif");
		select();
		assertArrayEquals(new String[] { "big.bin" }, rows(waitFor(ZipList.class)));
		command("Select all");
		command("Extract");
		alert("Complete");
		assertArrayEquals(data, Files.readAllBytes(new File(root(), "z/q7/big.bin").toPath()));
	}

	@Test
	public void job6PackCommandsWaitWhilePacking() throws Exception {
		// Two random 4,000,000-byte files keep packing busy long enough to press commands while it
		// runs.
		byte[] data = new byte[4000000];
		new Random(2).nextBytes(data);
		file("q8/a.bin", data);
		file("q8/b.bin", data);
		PackList list = queue("/c/z/q8/", "a.bin", "b.bin");
		command("Pack");
		type("/c/z/q8/out.zip");
		for (long end = System.currentTimeMillis() + TIMEOUT; !cmdBreak() && System.currentTimeMillis() < end;) {
			Thread.sleep(1);
		}
		// Pack to GIF, select and Clear are pressed while packing runs. The same pack list stays
		// on screen, and after Complete the queue still holds two files and the zip has two
		// entries.
		command("Pack to GIF");
		assertSame(list, current());
		select();
		command("Clear");
		alert("Complete");
		assertEquals(2, MainApp.selectedFiles.size());
		try (ZipFile z = new ZipFile(new File(root(), "z/q8/out.zip"))) {
			assertEquals(2, z.size());
		}
	}

	@Test
	public void job7EmptyZipLevelKeepsLevelAndSavesFilter() throws Exception {
		// An empty level and a filter with .x7 are saved. The filter is stored while the level
		// stays 6.
		go("/c/z/");
		command("Config");
		Form config = waitFor(ConfigForm.class);
		((TextField) config.get(1)).setString("");
		((TextField) config.get(2)).setString(".zip;.x7");
		command("OK");
		waitFor(FileBrowser.class);
		assertEquals(".zip;.x7", MainApp.config.getString("filter", null));
		assertEquals(6, MainApp.config.getInt("level", 6));
	}

	@Test
	public void job7FailedSaveKeepsOldSettings() throws Exception {
		// Works on its own "t7" store. A save whose array holds a null leaves the earlier values;
		// a later full save replaces them.
		app.form.RecordSettings s = new app.form.RecordSettings("t7");
		s.saveStrings(new String[] { "old" });
		s.saveStrings(new String[] { "new", null });
		assertArrayEquals(new String[] { "old" }, s.loadStrings());
		s.saveStrings(new String[] { "new" });
		assertArrayEquals(new String[] { "new" }, s.loadStrings());
	}

	@Test
	public void job7SettingsInForceNow() throws Exception {
		// An archive with the .pak extension, listed once the filter includes .pak.
		file("c7/t.pak", zip("in.txt", "in"));
		go("/c/z/c7/");
		command("Config");
		Form config = waitFor(ConfigForm.class);
		((TextField) config.get(1)).setString("9");
		((TextField) config.get(2)).setString(".zip;.pak");
		// Right after OK, the new filter lets t.pak open as an archive, with no restart.
		command("OK");
		waitFor(FileBrowser.class);
		pick("t.pak");
		select();
		assertArrayEquals(new String[] { "in.txt" }, rows(waitFor(ZipList.class)));
	}

	@Test
	public void job8About() throws Exception {
		go("/c/z/");
		command("About");
		// The version appears in the text with a space before it and a line end after it.
		assertTrue(((StringItem) waitFor(InputForm.class).get(0)).getText().contains(" 1.0.0\n"));
		command("Ok");
		waitFor(FileBrowser.class);
	}

	@Test
	public void job9ExitSavesPathAndSettings() throws Exception {
		new File(root(), "z/e9").mkdirs();
		go("/c/z/e9/");
		// Exit saves the path; the restart reuses the same file-backed stores, so the browser
		// opens at /c/z/e9/. The config shows the level 9 and filter .zip;.pak set by
		// job7SettingsInForceNow.
		command("Exit");
		assertTrue(ended(app));
		app = start("main.MainApp", "jad/MainApp.jad", "--rms", "file");
		assertEquals("/c/z/e9/", waitFor(FileBrowser.class).getTitle());
		command("Config");
		Form config = waitFor(ConfigForm.class);
		assertEquals("9", ((TextField) config.get(1)).getString());
		assertEquals(".zip;.pak", ((TextField) config.get(2)).getString());
	}
}
