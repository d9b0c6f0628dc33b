package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Headless;
import org.microemu.log.Logger;
import org.microemu.log.LoggingEvent;

import testsupport.Emulator;
import unnamed.MainMenu;

public class WMLEditorTest {
	@Before
	public void resetStatics() {
		// What the suite's host does before it starts the MIDlet again in the same VM.
		WMLEditor.staticClinitSuperClone();
		// Set by the emulator's windowed launcher (and on every MIDP phone), not by its headless mode.
		System.setProperty("microedition.profiles", "MIDP-2.0");
	}

	@Test
	public void startsAndShowsMainMenuAfterLoading() throws Exception {
		Emulator.start("main.WMLEditor", "jad/WMLEditor.jad");
		long end = System.currentTimeMillis() + Emulator.TIMEOUT;
		// The loader thread sets FILESYSTEM on its own, so poll it up to TIMEOUT; a stall then
		// fails the assertion below instead of hanging the test.
		while (WMLEditor.FILESYSTEM == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertNotNull("loader thread did not reach the file system step", WMLEditor.FILESYSTEM);
		Emulator.waitFor(MainMenu.class);
		assertNotNull("logo not loaded", WMLEditor.LOGO);
	}

	@Test
	public void otherNameAndVendorAreRejected() throws Exception {
		List<String> errors = new ArrayList<>();
		// Keep only ERROR-level log messages. The last assertion expects none, which tells an
		// error in startApp apart from the MIDlet ending as it should.
		Logger.addAppender(e -> {
			if (e.getLevel() == LoggingEvent.ERROR) {
				errors.add(e.getMessage());
			}
		});
		// The MIDlet ends inside startApp, so it is started here without waiting for it to show.
		Headless.main(new String[] { "--usesystemclassloader", "--propertiesjad",
				new File("src/test/resources/wml/other.jad").getAbsolutePath(), "main.WMLEditor" });
		assertNotNull("startApp did not run", WMLEditor.INSTANCE);
		assertTrue("MIDlet did not end", Emulator.ended(WMLEditor.INSTANCE));
		assertEquals("startApp failed instead of ending", List.of(), errors);
	}

	@Test
	public void exitEndsTheMidlet() throws Exception {
		MIDlet m = Emulator.start("main.WMLEditor", "jad/WMLEditor.jad");
		Emulator.waitFor(MainMenu.class);
		// Exit ends the MIDlet, and the emulator's launcher becomes current.
		Emulator.command("Exit");
		assertTrue("MIDlet did not end", Emulator.ended(m));
	}
}
