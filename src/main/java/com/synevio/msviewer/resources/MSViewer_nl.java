/*
 * Supplies the viewer's Dutch text and some non-text settings as one static table of key/value
 * pairs, returned by getContents. The table lives in a single static field shared by every
 * instance. A static block registers the class by name with MultiME when the class is initialised.
 * staticClinitSuperClone repeats that registration and installs a fresh copy of the table, while
 * staticSuperCleaningRoutine sets the field to null. Calls to getContents see whichever array the
 * last of these steps left, so after a cleaning call the table reads as null until
 * staticClinitSuperClone runs.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Extends LocaleBundle and adds only the static table, the public getContents accessor and the two
 * static methods that rebuild or drop the table; it declares no instance fields, so every instance
 * reads the same data.
 */
public class MSViewer_nl extends LocaleBundle {

   static {
      // The name is written as a literal rather than taken from the class object, so it must be
      // kept in step by hand with the package and class name, and with the identical literal in
      // staticClinitSuperClone. This block runs once per load of the class; any later
      // re-registration happens only through that method.
      MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_nl");
   }
   
   /**
    * Each row is a two-element {key, value} pair of strings. The field is static so all instances
    * share it, and not final because staticClinitSuperClone and staticSuperCleaningRoutine both
    * reassign it. Besides Dutch text, rows hold resource paths beginning with a slash, numbers and
    * true/false flags, all stored as strings, so code reading those keys has to convert them
    * itself. Joined literals such as "Ga naar begin" + "(1)" are folded at compile time into the
    * single value "Ga naar begin(1)", with no space before the bracket. The key "table.label"
    * appears twice with the same value "Tabel", so either row yields the same text.
    */
   private static String[][] strings = {   
   		{"label.mmc","MultiMediaCard"},
   		{"label.my_stuff","Mijn spullen"},
   		{"application.title", "DocViewer"},
   		{"select.label", "Kies"},
   		{"exit.label", "Einde"},
   		{"filesystems.label", "Bestandssystemen:"},
   		{"find.label", "Zoek/Ga"},
   		{"send.label", "Verstuur"},
   		{"increaseFontSize.label", "Grotere letter"},
   		{"decreaseFontSize.label", "Kleinere letter"},
   		{"autoScroll.label", "Auto. bladeren"},
   		{"fullScreen.label", "Full-screen (*)"},
   		{"gotoEnd.label", "Ga naar begin" + "(1)"},
   		{"gotoBegin.label", "Ga naar einde" + "(0)"},
   		{"headerFootnote.label", "Koptkst/voetnoot"},
   		{"closeDocument.label", "Document sluiten"},			  
   		{"quit.label", "Einde"},
   		{"cancel.label", "Annulern"},
   		{"irda.label", "IrDA"},
   		{"bluetooth.label", "Bluetooth"},
   		{"usb.label", "USB"},
   		{"sendConfirm.title", "Document zenden"},
   		{"sendConfirm.label", "Zenden gelukt"},
   		{"sendFail.label", "Zenden mislukt"},
   		{"findPrompt.label", "Zoek op tekst:"},
   		{"documentInfo.label", "Document-info"}, 
   		{"help.label", "Help"},
   		{"back.label", "Terug"},
   		{"emptySpreadSheetOrWorksheet.msg", "Spreadsheet wissen"},
   		{"viewCellContent.label", "Celinhoud weerg."},
   		{"generalView.label", "Alg.Overzicht" + "(1)"},
   		{"openSheet.label", "Open werkblad" + "(0)"},
   		{"settings.label", "Instellingen"},
   		{"delete.label", "Wissen"},
   		{"rename.label", "Naam wijzigen"},
   		{"about.label", "Info"},    
   		{"skip.label", "Oversl."},
   		{"loading.label", "Bezig met laden"},
   		{"textNotFound.msg", "Tekst nt gevondn"},
   		{"resume.label", "Hervat"},
   		{"fontSize.label", "Lettergrootte"},
   		{"fileLoadError.msg", "Kan document niet laden"},
   		{"internalError.msg", "Interne fout"},
   		{"newName.label", "Nieuwe naam"},
   		{"sheetLoadError.msg", "Fout bij laden werkblad"},			
   		{"unknownGraphicFormat.msg", "Onbekend grafisch formaat gevonden"},
   		{"unsupportedFeature.msg", "Functie wordt niet ondersteund"},
   		{"table.label", "Tabel"},
   		{"graphic.label", "Afbeelding"},
   		{"abort.label", "Afbreken"},    
   		{"version.label", "Versie"},
   		{"noDocumentInfo.msg", "Geen document-info"},
   		{"operationFailed.msg", "Bewerking mislukt"},
   		{"unknownFileFormat.msg", "Onbekend bestandsformaat"},	
   		{"loadingDocument.msg", "Document wordt geladen"},
   		{"yes.label", "Ja"},
   		{"no.label", "Nee"},
   		{"areYouSure.label", "Weet u \'t zeker?"},
   		{"cannotDisplayGraphic.msg", "Kan nt weerg."},
   		{"email.label", "E-mail"},
   		{"mms.label", "MMS"},
   		{"notAvailable.msg", "Niet beschikbaar"},
   		{"pleaseWait.msg", "Even wachten"},
   		{"documents.label", "Documenten"},
   		{"worksheet.label", "Werkblad"},
   		{"Workbook.label", "Werkboek"},
   		{"document.label", "Document"},
   		{"corruptedDocument.msg", "Bestand is beschadigd"},
   		{"invalidEntry.msg", "Ongeldige invoer"},
   		{"pageNotFound.msg", "Pagina niet gevonden"},
   		{"paragraph.msg", "Paragraaf"},
   		{"table.label", "Tabel"},
   		{"graph.label", "Grafiek"},
   		{"image.label", "Afbeelding"},
   		{"confirmDelete.msg", "Wissen?"},
   		{"confirmRename.msg", "Naam wijzigen?"},
   		{"showCellInfo.label", "Celinfo weergevn"},
   		{"showRowCol.label", "Rij/kolom weerg."},
   		{"showSheetName.label", "Werkbl.nm weerg."},
   		{"appname.prop", "Toepassingsnaam"},
   		{"author.prop", "Auteur"},
   		{"charcount.prop", "Aantal tekens"},
   		{"comments.prop", "Commentaar"},
   		{"creationDate.prop", "Aanmaakdatum"},
   		{"editTime.prop", "Laatste bewerkingstijd"},
   		{"keywords.prop", "Trefwoorden"},
   		{"lastauthor.prop", "Laatst opgeslagen door"},	
   		{"lastprinted.prop", "Laatst afgedrukt op"},
   		{"lastsave.prop", "Datum laatste opslag"},
   		{"pagecount.prop", "Aantal pagina\'s"},
   		{"revnumber.prop", "Revisienummer"},
   		{"security.prop", "Beveiliging"},
   		{"subject.prop", "Onderwerp"},
   		{"template.prop", "Sjabloon"},
   		{"title.prop", "Titel"},
   		{"wordcount.prop", "Aantal woorden"},	    
   		{"ok.label", "OK"},
   		{"error.label", "Fout"},
   		{"notfound.label", "Niet gevonden"},
   		{"bigSize.msg", "Kan document niet openen. Document is te groot"},
   		{"deleteDir.msg", "Kan map niet verwijderen"},
   		{"fatalError.msg", "Fatale fout Applicatie wordt afgesloten"},
   		{"invalid.msg", "Ongeldig"},
   		{"outOfMemory.msg", "Geen geheugen meer"},
		{"directoryImage", "/directory.png"},
		{"excelFileImage", "/excelFile.png"},
		{"wordFileImage", "/wordFile.png"},
		{"splash.image1", "/splash.siemens.240x320.png"},
		{"splash.image2", "/splash.synevio.240x320.png"},
		{"splash.image3", "/splash.docviewer.240x320.png"},
		{"splash.text", ""},
		{"sendConfirm.image", "/sendConfirm.png"},
		{"splash.timeout", "4000"},
		{"errormsg.timeout", "3000"},
		{"application.version", "1.0"},
		{"application.emailaddress", "contact@viewer.example"},
		{"application.icon", "/DocViewer32x32.png"},
		{"imageText.image", "/image.png"},
		{"imageText.highlight.image", "/image-hilite.png"},
		{"table.image", "/table.png"},
		{"table.highlight.image", "/table-hilite.png"},
		{"send.irda", "false"},
		{"send.bluetooth", "true"},
		{"send.usb", "false"},
		{"size.prop", "Bestandsgrootte"},		      
		{"brokenImageText.image", "/broken-image.png"},
		{"brokenImageText.highlight.image", "/broken-image-hilite.png"},		
		{"help.file", "/help/help_nl.xml"}
   };
	
   
   /**
    * Declared final, so a subclass cannot supply a different table through this method. The
    * declared return type is Object[][] while the field holds a String[][]; Java array covariance
    * lets the one be returned as the other without a copy or cast.
    */
   public final Object[][] getContents () {
	  // Returns the current field value itself, not a copy. A caller that writes into a row
	  // changes the text for every instance and every later call. Storing a non-String element
	  // through the Object[][] view throws ArrayStoreException, because the array's runtime type
	  // stays String[][]. After staticSuperCleaningRoutine this returns null until
	  // staticClinitSuperClone assigns a new array.
	  return strings;
 	}

   // Repeats the class initialisation: registers the class and rebuilds the table.
   public static void staticClinitSuperClone() {
      // Must use the same class-name string as the static block above, so that re-running
      // initialisation registers this class under the same name as the first load did.
      MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_nl");
      // The replacement must carry the same keys and values as the initializer above. Lookups
      // read whichever array is current, so an entry changed in only one copy gives different text
      // before and after this method runs.
      strings = new String[][] {
   		{"label.mmc","MultiMediaCard"},
   		{"label.my_stuff","Mijn spullen"},
   		{"application.title", "DocViewer"},
   		{"select.label", "Kies"},
   		{"exit.label", "Einde"},
   		{"filesystems.label", "Bestandssystemen:"},
   		{"find.label", "Zoek/Ga"},
   		{"send.label", "Verstuur"},
   		{"increaseFontSize.label", "Grotere letter"},
   		{"decreaseFontSize.label", "Kleinere letter"},
   		{"autoScroll.label", "Auto. bladeren"},
   		{"fullScreen.label", "Full-screen (*)"},
   		{"gotoEnd.label", "Ga naar begin" + "(1)"},
   		{"gotoBegin.label", "Ga naar einde" + "(0)"},
   		{"headerFootnote.label", "Koptkst/voetnoot"},
   		{"closeDocument.label", "Document sluiten"},
   		{"quit.label", "Einde"},
   		{"cancel.label", "Annulern"},
   		{"irda.label", "IrDA"},
   		{"bluetooth.label", "Bluetooth"},
   		{"usb.label", "USB"},
   		{"sendConfirm.title", "Document zenden"},
   		{"sendConfirm.label", "Zenden gelukt"},
   		{"sendFail.label", "Zenden mislukt"},
   		{"findPrompt.label", "Zoek op tekst:"},
   		{"documentInfo.label", "Document-info"},
   		{"help.label", "Help"},
   		{"back.label", "Terug"},
   		{"emptySpreadSheetOrWorksheet.msg", "Spreadsheet wissen"},
   		{"viewCellContent.label", "Celinhoud weerg."},
   		{"generalView.label", "Alg.Overzicht" + "(1)"},
   		{"openSheet.label", "Open werkblad" + "(0)"},
   		{"settings.label", "Instellingen"},
   		{"delete.label", "Wissen"},
   		{"rename.label", "Naam wijzigen"},
   		{"about.label", "Info"},
   		{"skip.label", "Oversl."},
   		{"loading.label", "Bezig met laden"},
   		{"textNotFound.msg", "Tekst nt gevondn"},
   		{"resume.label", "Hervat"},
   		{"fontSize.label", "Lettergrootte"},
   		{"fileLoadError.msg", "Kan document niet laden"},
   		{"internalError.msg", "Interne fout"},
   		{"newName.label", "Nieuwe naam"},
   		{"sheetLoadError.msg", "Fout bij laden werkblad"},
   		{"unknownGraphicFormat.msg", "Onbekend grafisch formaat gevonden"},
   		{"unsupportedFeature.msg", "Functie wordt niet ondersteund"},
   		{"table.label", "Tabel"},
   		{"graphic.label", "Afbeelding"},
   		{"abort.label", "Afbreken"},
   		{"version.label", "Versie"},
   		{"noDocumentInfo.msg", "Geen document-info"},
   		{"operationFailed.msg", "Bewerking mislukt"},
   		{"unknownFileFormat.msg", "Onbekend bestandsformaat"},
   		{"loadingDocument.msg", "Document wordt geladen"},
   		{"yes.label", "Ja"},
   		{"no.label", "Nee"},
   		{"areYouSure.label", "Weet u \'t zeker?"},
   		{"cannotDisplayGraphic.msg", "Kan nt weerg."},
   		{"email.label", "E-mail"},
   		{"mms.label", "MMS"},
   		{"notAvailable.msg", "Niet beschikbaar"},
   		{"pleaseWait.msg", "Even wachten"},
   		{"documents.label", "Documenten"},
   		{"worksheet.label", "Werkblad"},
   		{"Workbook.label", "Werkboek"},
   		{"document.label", "Document"},
   		{"corruptedDocument.msg", "Bestand is beschadigd"},
   		{"invalidEntry.msg", "Ongeldige invoer"},
   		{"pageNotFound.msg", "Pagina niet gevonden"},
   		{"paragraph.msg", "Paragraaf"},
   		{"table.label", "Tabel"},
   		{"graph.label", "Grafiek"},
   		{"image.label", "Afbeelding"},
   		{"confirmDelete.msg", "Wissen?"},
   		{"confirmRename.msg", "Naam wijzigen?"},
   		{"showCellInfo.label", "Celinfo weergevn"},
   		{"showRowCol.label", "Rij/kolom weerg."},
   		{"showSheetName.label", "Werkbl.nm weerg."},
   		{"appname.prop", "Toepassingsnaam"},
   		{"author.prop", "Auteur"},
   		{"charcount.prop", "Aantal tekens"},
   		{"comments.prop", "Commentaar"},
   		{"creationDate.prop", "Aanmaakdatum"},
   		{"editTime.prop", "Laatste bewerkingstijd"},
   		{"keywords.prop", "Trefwoorden"},
   		{"lastauthor.prop", "Laatst opgeslagen door"},
   		{"lastprinted.prop", "Laatst afgedrukt op"},
   		{"lastsave.prop", "Datum laatste opslag"},
   		{"pagecount.prop", "Aantal pagina\'s"},
   		{"revnumber.prop", "Revisienummer"},
   		{"security.prop", "Beveiliging"},
   		{"subject.prop", "Onderwerp"},
   		{"template.prop", "Sjabloon"},
   		{"title.prop", "Titel"},
   		{"wordcount.prop", "Aantal woorden"},
   		{"ok.label", "OK"},
   		{"error.label", "Fout"},
   		{"notfound.label", "Niet gevonden"},
   		{"bigSize.msg", "Kan document niet openen. Document is te groot"},
   		{"deleteDir.msg", "Kan map niet verwijderen"},
   		{"fatalError.msg", "Fatale fout Applicatie wordt afgesloten"},
   		{"invalid.msg", "Ongeldig"},
   		{"outOfMemory.msg", "Geen geheugen meer"},
		{"directoryImage", "/directory.png"},
		{"excelFileImage", "/excelFile.png"},
		{"wordFileImage", "/wordFile.png"},
		{"splash.image1", "/splash.siemens.240x320.png"},
		{"splash.image2", "/splash.synevio.240x320.png"},
		{"splash.image3", "/splash.docviewer.240x320.png"},
		{"splash.text", ""},
		{"sendConfirm.image", "/sendConfirm.png"},
		{"splash.timeout", "4000"},
		{"errormsg.timeout", "3000"},
		{"application.version", "1.0"},
		{"application.emailaddress", "contact@viewer.example"},
		{"application.icon", "/DocViewer32x32.png"},
		{"imageText.image", "/image.png"},
		{"imageText.highlight.image", "/image-hilite.png"},
		{"table.image", "/table.png"},
		{"table.highlight.image", "/table-hilite.png"},
		{"send.irda", "false"},
		{"send.bluetooth", "true"},
		{"send.usb", "false"},
		{"size.prop", "Bestandsgrootte"},
		{"brokenImageText.image", "/broken-image.png"},
		{"brokenImageText.highlight.image", "/broken-image-hilite.png"},
		{"help.file", "/help/help_nl.xml"}
      };
   }

   // Releases the string table.
   public static void staticSuperCleaningRoutine() {
      // Only the field is cleared; an array that a caller already got from getContents stays
      // reachable through that caller's reference and keeps its contents. Because the static block
      // does not run again while the class stays loaded, staticClinitSuperClone is the only code
      // here that puts a table back.
      strings = null;
   }
}
