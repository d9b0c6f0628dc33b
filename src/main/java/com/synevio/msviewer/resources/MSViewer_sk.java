/*
 * Supplies a Slovak table of key/value string pairs for the viewer's user interface: display
 * texts, resource paths, send-channel switches and numeric settings, all stored as strings.
 * buildContents builds the table, a static field holds it, and getContents hands that field out.
 * Two static hooks drop and rebuild the table: staticSuperCleaningRoutine clears the field, and
 * staticClinitSuperClone repeats the class-load steps, reporting the class to MultiME and building
 * a new table. Between those two calls getContents returns null.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Each row it exposes is a two-element array, key first and value second; values that are paths,
 * flags or numbers stay as strings, so whoever reads them must parse them.
 */
public class MSViewer_sk extends LocaleBundle
{
	static {
		// Reports this class by its fully qualified name when the class is initialized;
		// staticClinitSuperClone passes the same literal, so both strings must change together if
		// the class is renamed or moved.
		MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_sk");
	}

	/**
	 * Returns the shared static array itself rather than a copy, so a change any caller makes to a
	 * row is seen by every later caller. The String[][] is returned as Object[][] through array
	 * covariance, so storing a non-String element into one of its rows would throw
	 * ArrayStoreException.
	 */
	public final Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Filled by the static initializer through buildContents, set to null by
	 * staticSuperCleaningRoutine and refilled by staticClinitSuperClone; the initializer order
	 * matters only in that the static block above runs first.
	 */
	private static String[][] contents = buildContents();

	// Builds a fresh copy of the Slovak resource table
	private static String[][] buildContents()
	{
		// Each call allocates new outer and row arrays, so a rebuild never reuses rows that a
		// caller may have changed through getContents.
		return new String[][]
		{
			// Button labels
			{"label.mmc",							"MultiMediaCard"},
			{"label.my_stuff",						"Moje záznamy"},
			{"application.title",					"DocViewer"},
			{"select.label",						"Zvoliť"},
			{"exit.label",							"Koniec"},
			{"filesystems.label",					"Systémy súborov:"},
			{"find.label",							"Hľad/Pok"},
			{"send.label",							"Poslať"},
			{"increaseFontSize.label",				"Zväčšiť písmo"},
			{"decreaseFontSize.label",				"Zmenšiť písmo"},
			{"autoScroll.label",					"Autom. rolovať"},
			{"fullScreen.label",					"Celý displej (*)"},
			{"gotoEnd.label",						"Prej. na zač.(1)"},
			{"gotoBegin.label",						"Prej. na kon.(0)"},
			{"headerFootnote.label",				"Hlavička/Päta"},
			{"closeDocument.label",					"Dokum. Zatvoriť"},
			{"quit.label",							"Opustiť"},
			{"cancel.label",						"Zrušiť"},
			{"irda.label",							"IrDA"},
			{"bluetooth.label",						"Bluetooth"},
			{"usb.label",							"USB"},
			{"sendConfirm.title",					"Dokument poslať"},
			{"sendConfirm.label",					"Odosl. úspešné"},
			{"sendFail.label",						"Odosl. Neúspešné"},
			{"findPrompt.label",					"Hľadaný text:"},
			{"documentInfo.label",					"Dokument-Info"},
			{"help.label",							"Pomoc"},

			// Back-button labels
			{"back.label",							"Späť"},

			{"emptySpreadSheetOrWorksheet.msg",		"Práz. prac.hárok"},
			{"viewCellContent.label",				"Pozr. obsah bun."},
			{"generalView.label",					"Prehľad (1)"},
			{"openSheet.label",						"Hárok otvor. (0)"},
			{"settings.label",						"Nastavenia"},
			{"delete.label",						"Vymazať"},
			{"rename.label",						"Premenovať"},
			{"about.label",							"Info"},

			// Miscellaneous labels and warnings
			{"skip.label",							"Preskoč."},
			{"loading.label",						"Načítať"},
			{"textNotFound.msg",					"Text nenašiel"},
			{"resume.label",						"Pokračuj"},
			{"fontSize.label",						"Veľkosť písma"},
			{"fileLoadError.msg",					"Dokument nemožno načítať"},
			{"internalError.msg",					"Interná chyba"},
			{"newName.label",						"Nový názov"},
			{"sheetLoadError.msg",					"Chyba pri načítaní pracovného hárku"},
			{"unknownGraphicFormat.msg",			"Neznámy formát grafiky"},
			{"unsupportedFeature.msg",				"Nepodporovaná vlastnosť"},
			{"table.label",							"Tabuľka"},
			{"graphic.label",						"Grafika"},
			{"abort.label",							"Zrušiť"},
			{"version.label",						"Verzia"},
			{"noDocumentInfo.msg",					"Dok.-Info chýba"},
			{"operationFailed.msg",					"Proces neúspešný"},
			{"unknownFileFormat.msg",				"Nezn. formát súb"},
			{"loadingDocument.msg",					"Dokum. sa nahr."},
			{"yes.label",							"Áno"},
			{"no.label",							"Nie"},
			{"areYouSure.label",					"Naozaj?"},
			{"cannotDisplayGraphic.msg",			"Graf. nem. zobr."},

			// Send options
			{"email.label",							"Email"},
			{"mms.label",							"MMS"},

			{"notAvailable.msg",					"Nedostupné"},
			{"pleaseWait.msg",						"Čakajte, prosím"},
			{"documents.label",						"Dokumenty"},
			{"worksheet.label",						"Pracovný hárok"},
			{"Workbook.label",						"Pracovná zložka"},
			{"document.label",						"Dokument"},

			// Other messages
			{"corruptedDocument.msg",				"Dokument je poškodený"},
			{"invalidEntry.msg",					"Neplatný záznam"},
			{"pageNotFound.msg",					"Stránku nenašiel"},
			{"paragraph.msg",						"Odsek"},
			{"table.label",							"Tabuľka"},
			{"graph.label",							"Grafika"},
			{"image.label",							"Obraz"},
			{"confirmDelete.msg",					"Vymazať?"},
			{"confirmRename.msg",					"Premenovať?"},

			// Display option labels
			{"showCellInfo.label",					"Zobraziť info o bunke"},
			{"showRowCol.label",					"Zobraziť riadok/stĺpec"},
			{"showSheetName.label",					"Zobraziť názov hárka"},

			// Document Properties
			{"appname.prop",						"Názov aplikácie"},
			{"author.prop",							"Autor"},
			{"charcount.prop",						"Počítanie znakov"},
			{"comments.prop",						"Komentáre"},
			{"creationDate.prop",					"Dátum vytvorenia"},
			{"editTime.prop",						"Čas úpravy"},
			{"keywords.prop",						"Kľúčové slová"},
			{"lastauthor.prop",						"Naposledy uložil"},
			{"lastprinted.prop",					"Naposledy vytlačené"},
			{"lastsave.prop",						"Naposledy uložené dňa"},
			{"pagecount.prop",						"Počítanie strán"},
			{"revnumber.prop",						"Revízne číslo"},
			{"security.prop",						"Bezpečnosť"},
			{"subject.prop",						"Predmet"},
			{"template.prop",						"Šablóna"},
			{"title.prop",							"Názov"},
			{"wordcount.prop",						"Počítanie slov"},

			// Common Error Messages and Statuses
			{"ok.label",							"OK"},
			{"error.label",							"Chyba"},
			{"notfound.label",						"Nenašiel"},
			{"bigSize.msg",							"Dokument nemožno otvoriť, je priveľký."},
			{"deleteDir.msg",						"Adresár nemožno vymazať"},
			{"fatalError.msg",						"Závažná chyba Aplikácia končí"},
			{"invalid.msg",							"Neplatné"},
			{"outOfMemory.msg",						"Pamäť vyčerpaná"},

			{"directoryImage",						"/directory.png"},
			{"excelFileImage",						"/excelFile.png"},
			{"wordFileImage",						"/wordFile.png"},

			// Splash screen and application settings
			{"splash.image1",						"/splash.siemens.240x320.png"},
			{"splash.image2",						"/splash.synevio.240x320.png"},
			{"splash.image3",						"/splash.docviewer.240x320.png"},
			{"splash.text",							""},
			{"sendConfirm.image",					"/sendConfirm.png"},
			{"splash.timeout",						"4000"},
			{"errormsg.timeout",					"3000"},
			{"application.version",					"1.0"},
			{"application.emailaddress",			"support@vendor.example"},

			// Application icon
			{"application.icon",					"/DocViewer32x32.png"},

			{"imageText.image",						"/image.png"},
			{"imageText.highlight.image",			"/image-hilite.png"},

			{"table.image",							"/table.png"},
			{"table.highlight.image",				"/table-hilite.png"},

			// Enabled send channels (IrDA, Bluetooth, USB)
			{"send.irda",							"false"},
			{"send.bluetooth",						"true"},
			{"send.usb",							"false"},

			{"size.prop",							"Veľkosť súboru"},

			{"brokenImageText.image",				"/broken-image.png"},
			{"brokenImageText.highlight.image",		"/broken-image-hilite.png"},

			{"help.file",							"/help/help_sk.xml"},
		};
	}

	/**
	 * Repeats what class initialization did, in the same order: first reporting the class, then
	 * assigning a fresh table from buildContents. Call it after staticSuperCleaningRoutine and
	 * before getContents is used again, or getContents returns null.
	 */
	static public void		staticClinitSuperClone()			{
		MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_sk");
		// Replaces the field rather than filling the old array, so callers still holding the
		// previous array keep their own copy unchanged.
		contents=buildContents();
	}
	/**
	 * Releases this class's reference to the table and resets nothing else; getContents returns
	 * null from here until staticClinitSuperClone runs, and calling it twice in a row is harmless.
	 */
	static public void		staticSuperCleaningRoutine()			{contents=null;}
}
