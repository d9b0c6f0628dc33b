/*
 * Supplies the German string table for a viewer application as a LocaleBundle subclass: each row
 * pairs a lookup key with either a German UI text or a setting stored as a string (image resource
 * paths, "true"/"false" send switches, timeout values, a version and a help file path). A static
 * initializer fills the shared static table when the class initializes, and getContents hands out
 * that table. Two public static hooks let outside code reset the class state:
 * staticSuperCleaningRoutine drops the table, and staticClinitSuperClone repeats the static
 * initializer's two steps to rebuild it. Between those two calls getContents returns null, so the
 * rebuild must run before the bundle is read again.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Holds no instance state; every instance reads the one static table, so all instances see the
 * same rows and see any reset made through the static hooks.
 */
public class MSViewer_de extends LocaleBundle {
    /**
     * Declared as Object[][] but backed by a String[][], which Java array covariance allows; each
     * inner array has exactly two elements, key first and value second, so a caller can match
     * column 0 and read column 1.
     */
    public final Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the table for every later caller until the table is rebuilt; after
        // staticSuperCleaningRoutine and before staticClinitSuperClone this is null.
        return contents;
    }
    
    /**
     * Mirrors the static initializer step for step, so calling it after staticSuperCleaningRoutine
     * puts the class back in the state it had right after class initialization; it may also be
     * called while a table is present, in which case the old array is replaced by a new one.
     */
    public static void staticClinitSuperClone() {
        // Makes the same MultiME.classLoaded call with the same fully qualified class name string
        // as the static initializer, keeping the two initialization paths identical.
        MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_de");
        // Assigns a freshly built array, so references obtained earlier from getContents keep
        // pointing at the previous table and do not see rows from this rebuild.
        contents = newContents();
    }
    
    /**
     * Releases the table by clearing the only static reference this class holds to it; the array
     * can then be garbage collected once no caller still holds a reference from getContents.
     */
    public static void staticSuperCleaningRoutine() {
        // After this assignment getContents returns null, so any lookup code that iterates the
        // result without a null check would fail until staticClinitSuperClone runs.
        contents = null;
    }
    
    /**
     * Static, so it is shared by the whole class and set by three paths: the static initializer,
     * staticClinitSuperClone and staticSuperCleaningRoutine; it has no initializer of its own, so
     * it is null only until the static block below runs.
     */
    private static String[][] contents;
    
    static {
        // Runs once when the JVM initializes the class, which happens before any instance method
        // such as getContents can be reached, so the table is in place on first use.
        MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_de");
        // Builds the table through the same factory used by the rebuild hook, so both paths
        // produce an identical table.
        contents = newContents();
    }
    
    // Builds a fresh copy of the German resource table on every call.
    private static String[][] newContents() {
        // Every value is a String even where it encodes something else, so consumers must parse
        // it: "send.bluetooth" yields the text "true" rather than a boolean, "errormsg.timeout"
        // yields "3000" as text, and keys such as "directoryImage" yield resource paths that start
        // with a slash. Rows in the same table mix display text (keys ending in .label, .msg,
        // .prop and .title) with these settings, so a German locale carries its own copy of the
        // image, timeout and send settings, and its "help.file" entry points at a German help
        // file. The comment banners only group rows for reading and have no effect on lookup.
        return new String[][] {
        /////////////////////////////////////////////////////////////////////////////
        /// RESOURCES
        /////////////////////////////////////////////////////////////////////////////
            {"label.mmc",                           "MultiMediaCard"},
            {"label.my_stuff",                      "Media Pool"},
        /////////////////////////////////////////////////////////////////////////////
        /// MENUS
        /////////////////////////////////////////////////////////////////////////////
            {"application.title",                   "DocViewer"},
            {"select.label",                        "Wählen"},
            {"exit.label",                          "Beenden"},
            {"filesystems.label",                   "Dateisysteme:"},
            {"find.label",                          "Find/Go"},
            {"send.label",                          "Senden"},
            {"increaseFontSize.label",              "Schrift vergröß."},
            {"decreaseFontSize.label",              "Schrift verklein"},
            {"autoScroll.label",                    "Auto Scroll"},
            {"fullScreen.label",                    "Vollbildsch. (*)"},
            {"gotoEnd.label",                       "Zu Anfg. geh.(1)"},
            {"gotoBegin.label",                     "Zum Ende geh.(0)"},
            {"headerFootnote.label",                "KopfzeileFußnote"},
            {"closeDocument.label",                 "Dok. schließen"},
            {"quit.label",                          "Beenden"},
            {"cancel.label",                        "Abbruch"},
        /////////////////////////////////////////////////////////////////////////////
        /// SEND MENUS
        /////////////////////////////////////////////////////////////////////////////
            {"irda.label",                          "IrDA"},
            {"bluetooth.label",                     "Bluetooth"},
            {"usb.label",                           "USB"},
        /////////////////////////////////////////////////////////////////////////////
        /// DIALOG
        /////////////////////////////////////////////////////////////////////////////
            {"sendConfirm.title",                   "Dokument senden"},
            {"sendConfirm.label",                   "Erfolgr. gesend."},
            {"sendFail.label",                      "Send.fehlgeschl."},
            {"findPrompt.label",                    "Text zu suchen:"},
            {"documentInfo.label",                  "Dokument-Info"},
            {"help.label",                          "Hilfe"},
            {"back.label",                          "Zurück"},
            {"emptySpreadSheetOrWorksheet.msg",     "Leeres Arbeitsblatt"},
            {"viewCellContent.label",               "Zelleninh. zeig."},
            {"generalView.label",                   "Übersicht (1)"},
            {"openSheet.label",                     "Mappe öffnen(0)"},
            {"settings.label",                      "Einstellungen"},
            {"delete.label",                        "Löschen"},
            {"rename.label",                        "Umbenennen"},
            {"about.label",                         "Über"},
        /////////////////////////////////////////////////////////////////////////////
        /// ERROR MESSAGES
             {"skip.label",                         "Überspringen"},
             {"loading.label",                      "Laden"},
             {"textNotFound.msg",                   "Text n. gefunden"},
             {"resume.label",                       "Weiter"},
             {"fontSize.label",                     "Schriftgröße"},
             {"fileLoadError.msg",                  "Dokument kann nicht geladen werden"},
             {"internalError.msg",                  "Interner Fehler"},
             {"newName.label",                      "Neuer Name"},
             {"sheetLoadError.msg",                 "Fehler beim Laden des Arbeitsblatts"},
             {"unknownGraphicFormat.msg",           "Unbekanntes Grafikformat"},
             {"unsupportedFeature.msg",             "Nicht unterstütztes Feature"},
             {"table.label",                        "Tabelle"},
             {"graphic.label",                      "Grafik"},
             {"abort.label",                        "Abbruch"},
             {"version.label",                      "Version"},
             {"noDocumentInfo.msg",                 "Keine Dokument-Info"},
             {"operationFailed.msg",                "Vorgang fehlgeschlagen"},
             {"unknownFileFormat.msg",              "Unbekanntes Dateiformat"},
             {"loadingDocument.msg",                "Dokument wird geladen"},
             {"yes.label",                          "Ja"},
             {"no.label",                           "Nein"},
             {"areYouSure.label",                   "Sind Sie sicher?"},
             {"cannotDisplayGraphic.msg",           "Darst. n.möglich"},
             {"email.label",                        "Email"},
             {"mms.label",                          "MMS"},
             {"notAvailable.msg",                   "Nicht verfügbar"},
             {"pleaseWait.msg",                     "Bitte warten"},
             {"documents.label",                    "Dokumente"},
             {"worksheet.label",                    "Arbeitsblatt"},
             {"Workbook.label",                     "Arbeitsmappe"},
             {"document.label",                     "Dokument"},
             {"corruptedDocument.msg",              "Dokument ist beschädigt"},
             {"invalidEntry.msg",                   "Ungültiger Eintrag"},
             {"pageNotFound.msg",                   "Seite nicht gefunden"},
             {"paragraph.msg",                      "Absatz"},
             {"table.label",                        "Tabelle"},
             {"graph.label",                        "Grafik"},
             {"image.label",                        "Bild"},
             {"confirmDelete.msg",                  "Löschen?"},
             {"confirmRename.msg",                  "Umbenennen?"},
        /////////////////////////////////////////////////////////////////////////////
        /// CELL INFO
        ///////////////////////////////////////////////////////////////////////////// 
             {"showCellInfo.label",                 "Zelleninfo zeig."},
             {"showRowCol.label",                   "ReiheSpalte zeig"},
             {"showSheetName.label",                "Mappenname zeig."},
        /////////////////////////////////////////////////////////////////////////////
        /// PROPERTIES
        /////////////////////////////////////////////////////////////////////////////
             {"appname.prop",                       "Anwendungsname"},
             {"author.prop",                        "Autor"},
             {"charcount.prop",                     "Zeichenzählung"},
             {"comments.prop",                      "Kommentare"},
             {"creationDate.prop",                  "Erstellungsdatum"},
             {"editTime.prop",                      "Bearbeitungszeit"},
             {"keywords.prop",                      "Schlüsselwörter"},
             {"lastauthor.prop",                    "Zuletzt gespeichert von"},
             {"lastprinted.prop",                   "Zuletzt gedruckt"},
             {"lastsave.prop",                      "Zuletzt gespeichert am"},
             {"pagecount.prop",                     "Seitenzählung"},
             {"revnumber.prop",                     "Revisionsnummer"},
             {"security.prop",                      "Sicherheit"},
             {"subject.prop",                       "Thema"},
             {"template.prop",                      "Formatvorlage"},
             {"title.prop",                         "Titel"},
             {"wordcount.prop",                     "Wortzählung"},
        /////////////////////////////////////////////////////////////////////////////
        /// ERROR MESSAGES
             {"ok.label",				            "OK"},
             {"error.label", 			            "Fehler"},
             {"notfound.label",                     "Nicht gefunden"},
             {"bigSize.msg",                        "Dokument konnte nicht geöffnet werden, da zu groß."},
             {"deleteDir.msg",                      "Verzeichnis konnte nicht gelöscht werden"},
             {"fatalError.msg",                     "Schwerwiegender Fehler Anwendung wird beendet"},
             {"invalid.msg",                        "Ungültig"},
             {"outOfMemory.msg",                    "Speicher erschöpft"},
        /////////////////////////////////////////////////////////////////////////////
        /// Graphics
        /////////////////////////////////////////////////////////////////////////////
             {"directoryImage",                     "/directory.png"},
             {"excelFileImage",                     "/excelFile.png"},
             {"wordFileImage",                      "/wordFile.png"},
             {"splash.image1",                      "/splash.siemens.240x320.png"},
             {"splash.image2",                      "/splash.synevio.240x320.png"},
             {"splash.image3",                      "/splash.docviewer.240x320.png"},
             {"splash.text",                        ""},
             {"sendConfirm.image",                  "/sendConfirm.png"},
             {"splash.timeout",                     "4000"},
             {"errormsg.timeout",                   "3000"},
             {"application.version",                "1.0"},
             {"application.emailaddress",           "support@vendor.example"},
             {"application.icon",                   "/DocViewer32x32.png"},
             {"imageText.image",                    "/image.png"},
             {"imageText.highlight.image",          "/image-hilite.png"},
             {"table.image",                        "/table.png"},
             {"table.highlight.image",              "/table-hilite.png"},
             {"send.irda",                          "false"},
             {"send.bluetooth",                     "true"},
             {"send.usb",                           "false"},
        /////////////////////////////////////////////////////////////////////////////
        /// SIZE
        /////////////////////////////////////////////////////////////////////////////
             {"size.prop",                          "Dateigröße"},
             {"brokenImageText.image",              "/broken-image.png"},
             {"brokenImageText.highlight.image",    "/broken-image-hilite.png"},
        /////////////////////////////////////////////////////////////////////////////
        /// HELP
        ///////////////////////////////////////////////////////////////////////////// 
             {"help.file",                          "/help/help_de.xml"},
        };
    }
}
