/*
 * Starts the viewer with a JAD that sets "language: de" and a non-numeric "errormsg-timeout", then
 * opens a file that is not a compound file and checks that an alert still appears. It then checks
 * that the German command labels and German help are in use. Finally it parses every shipped help
 * file and compares its topic structure with a fixed count string.
 */
package com.synevio.msviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Emulator.*;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import unnamed.FileOpenDialog;
import unnamed.HelpDisplay;
import unnamed.HelpParser;
import unnamed.HelpTopic;

/**
 * The "language" app property picks a translated bundle, and its help file; an "errormsg-timeout"
 * that is not a number still lets a load error be shown.
 */
public class MSViewerLanguageTest {
	@Test
	public void germanLabelsAndHelp() throws Exception {
		File jad = new File("target/MSViewer_de.jad");
		String props = new String(Files.readAllBytes(new File("jad/MSViewer.jad").toPath()));
		// Copies the shipped JAD with the splash turned off and the two test properties appended,
		// so the run reaches the main screen without a splash to skip.
		Files.write(jad.toPath(), (props.replace("displaySplash: true", "displaySplash: false") + "language: de\nerrormsg-timeout: none\n").getBytes());
		Files.write(new File(root(), "bad.doc").toPath(), "not a compound file".getBytes());
		start("com.synevio.msviewer.MSViewerMIDlet", jad.getPath());
		FileOpenDialog main = waitFor(FileOpenDialog.class);
		// Marks the row whose text is exactly "bad.doc"; if no row matches, nothing is selected.
		for (int i = 0; i < main.size(); i++) {
			if (main.getString(i).equals("bad.doc")) {
				main.setSelectedIndex(i, true);
			}
		}
		fire(List.SELECT_COMMAND);
		assertTrue(waitFor(Alert.class).getString().length() > 0);
		waitFor(FileOpenDialog.class);
		findCommand("Beenden");
		findCommand("Dokument-Info");
		command("Hilfe");
		HelpDisplay help = waitFor(HelpDisplay.class);
		assertEquals("Hauptbildschirm", help.getString(0));
		help.setSelectedIndex(0, true);
		fire(List.SELECT_COMMAND);
		assertTrue(((StringItem) waitFor(Form.class).get(0)).getText().startsWith("Der Hauptbildschirm zeigt die Ordner"));
		// every translated help file parses into the English file's topics, each with its paragraphs
		for (String language : new String[] { "en", "da", "de", "it", "nl", "ro", "sk" }) {
			HelpParser parser = new HelpParser();
			parser.parse(getClass().getResourceAsStream("/help/help_" + language + ".xml"));
			// Joins each top-level topic's item count into one string, so topics holding 2, 1 and
			// 3 items would give "213".
			String counts = "";
			for (int i = 0; i < parser.rootTopic.items.size(); i++) {
				counts += ((HelpTopic) parser.rootTopic.getItem(i)).items.size();
			}
			assertEquals(language, "213211", counts);
		}
	}
}
