package com.synevio.msviewer;

import static org.junit.Assert.assertEquals;
import static testsupport.Emulator.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import unnamed.FileOpenDialog;

/** The "language" app property picks a translated bundle. */
public class MSViewerLanguageTest {
	@Test
	public void germanLabels() throws Exception {
		File jad = new File("target/MSViewer_de.jad");
		String props = new String(Files.readAllBytes(new File("jad/MSViewer.jad").toPath()));
		Files.write(jad.toPath(), (props.replace("displaySplash: true", "displaySplash: false") + "language: de\n").getBytes());
		start("com.synevio.msviewer.MSViewerMIDlet", jad.getPath());
		waitFor(FileOpenDialog.class);
		findCommand("Beenden");
		findCommand("Dokument-Info");
	}
}
