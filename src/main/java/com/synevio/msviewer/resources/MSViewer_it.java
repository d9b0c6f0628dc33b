/*
 * Supplies a table of Italian key/value string pairs to its superclass through getContents:
 * user-interface text, resource paths that begin with a slash, and settings stored as text. The
 * table lives in one static field. The static initializer fills it when the class is initialised,
 * staticSuperCleaningRoutine sets it to null, and staticClinitSuperClone builds a fresh array with
 * the same rows and repeats the MultiME.classLoaded call. getContents returns whatever the field
 * holds at that moment, so a call made between the cleaning routine and the rebuild receives null.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Each row of the table is a two-element array holding a key and then its value. Values that stand
 * for numbers or flags, such as the timeout entries and the send switches, are stored as text like
 * "4000" or "true", and whoever reads the table has to convert them. The class adds no instance
 * state, so every instance returns the same static table.
 */
public class MSViewer_it
extends LocaleBundle
{
    /**
     * Static initializers run in source order, so this block runs before the entries field below
     * is assigned. When MultiME.classLoaded is called here, the table is still null.
     */
    static
    {
        // The fully qualified class name is passed as a string literal, so renaming or moving the
        // class means updating this string and the matching one in staticClinitSuperClone by hand.
        MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_it");
    }

    /**
     * The field is declared as String[][] but returned as Object[][], which Java array covariance
     * allows. If a caller stores a non-String into one of the returned rows, it gets an
     * ArrayStoreException at run time. The field is not final because both static routines below
     * replace or clear it. Entries whose value starts with a slash, such as "/directory.png", are
     * paths to resources, while the rest hold display text or settings.
     */
    private static String[][] entries =
    {
        { "label.mmc", "MultiMediaCard" },
        { "label.my_stuff", "File personali" },

        { "application.title", "DocViewer" },

        { "select.label", "Scegli" },
        { "exit.label", "Esci" },
        { "filesystems.label", "File system:" },
        { "find.label", "Trova" },
        { "send.label", "Invia" },
        { "increaseFontSize.label", "AumentaDim.Car." },
        { "decreaseFontSize.label", "RiduciDim.Car." },
        { "autoScroll.label", "Auto Scroll" },
        { "fullScreen.label", "Schermo Intero*" },
        { "gotoEnd.label", "Vai in cima(1)" },
        { "gotoBegin.label", "Vai in fondo(0)" },
        { "headerFootnote.label", "Intest./Piè Pag." },
        { "closeDocument.label", "Chiudi Doc." },
        { "quit.label", "Esci" },
        { "cancel.label", "Annulla" },
        { "irda.label", "IrDA" },
        { "bluetooth.label", "Bluetooth" },
        { "usb.label", "USB" },
        { "sendConfirm.title", "Invia documento" },
        { "sendConfirm.label", "Invio eseguito" },
        { "sendFail.label", "Invio fallito" },
        { "findPrompt.label", "TestoDaTrovare:" },
        { "documentInfo.label", "Info Doc:" },
        { "help.label", "Guida" },
        { "back.label", "Indietro" },
        { "emptySpreadSheetOrWorksheet.msg", "Foglio vuoto" },
        { "viewCellContent.label", "Vedi Cella" },
        { "generalView.label", "VistaGenerale(1)" },
        { "openSheet.label", "Apri foglio (0)" },
        { "settings.label", "Impostazioni" },
        { "delete.label", "Cancella" },
        { "rename.label", "Rinomina" },
        { "about.label", "Info" },
        { "skip.label", "Salta" },
        { "loading.label", "Carica" },
        { "textNotFound.msg", "TestoNonTrovato" },
        { "resume.label", "Riprendi" },
        { "fontSize.label", "Dim.Carattere" },

        { "fileLoadError.msg", "Impossibile caricare documento" },
        { "internalError.msg", "Errore interno" },
        { "newName.label", "Nuovo nome" },
        { "sheetLoadError.msg", "Errore caricamento foglio" },
        { "unknownGraphicFormat.msg", "Formato grafico sconosciuto" },
        { "unsupportedFeature.msg", "Funzione non supportata" },
        { "table.label", "Tabella" },
        { "graphic.label", "Grafico" },
        { "abort.label", "Annulla" },
        { "version.label", "Versione" },
        { "noDocumentInfo.msg", "Nessuna informazione documento" },
        { "operationFailed.msg", "Operazione fallita" },
        { "unknownFileFormat.msg", "Formato file sconosciuto" },
        { "loadingDocument.msg", "CaricamentoInCorso" },
        { "yes.label", "Sì" },
        { "no.label", "No" },

        { "areYouSure.label", "Conferma?" },
        { "cannotDisplayGraphic.msg", "Graf.NonVisual." },
        { "email.label", "E-mail" },
        { "mms.label", "MMS" },
        { "notAvailable.msg", "Non disponibile" },
        { "pleaseWait.msg", "Attendere prego" },
        { "documents.label", "Documenti" },
        { "worksheet.label", "Foglio" },
        { "Workbook.label", "Doc.Testo" },
        { "document.label", "Documento" },
        { "corruptedDocument.msg", "Doc.Corrotto" },
        { "invalidEntry.msg", "Voce non valida" },
        { "pageNotFound.msg", "Pag.Non trovata" },
        { "paragraph.msg", "Paragrafo" },
        { "table.label", "Tabella" },
        { "graph.label", "Grafico" },
        { "image.label", "Immagine" },
        { "confirmDelete.msg", "Cancellare?" },
        { "confirmRename.msg", "Rinominare?" },
        { "showCellInfo.label", "Mostra Cella" },
        { "showRowCol.label", "Mostra riga/col." },
        { "showSheetName.label", "MostraNomeFoglio" },

        { "appname.prop", "Nome Applicaz." },
        { "author.prop", "Autore" },
        { "charcount.prop", "Conteggio caratteri" },
        { "comments.prop", "Commenti" },
        { "creationDate.prop", "Data creazione" },
        { "editTime.prop", "Ora modifica" },
        { "keywords.prop", "Parole chiave" },
        { "lastauthor.prop", "Autore ultimo salvataggio" },
        { "lastprinted.prop", "Ultima stampa" },
        { "lastsave.prop", "Data ultimo salvataggio" },
        { "pagecount.prop", "Numero pagine" },
        { "revnumber.prop", "Numero revisione" },
        { "security.prop", "Sicurezza" },
        { "subject.prop", "Soggetto" },
        { "template.prop", "Modello" },
        { "title.prop", "Titolo" },
        { "wordcount.prop", "Conteggio parole" },

        { "ok.label", "OK" },

        { "error.label", "Errore" },
        { "notfound.label", "Non trovato" },

        { "bigSize.msg", "Impossibile aprire il documento Dimensioni eccessive" },
        { "deleteDir.msg", "Impossibile eliminare la directory" },
        { "fatalError.msg", "Errore fatale L'applicazione verrà chiusa" },
        { "invalid.msg", "Non valido" },
        { "outOfMemory.msg", "Eccesso memoria" },

        { "directoryImage", "/directory.png" },
        { "excelFileImage", "/excelFile.png" },
        { "wordFileImage", "/wordFile.png" },
        { "splash.image1", "/splash.siemens.240x320.png" },
        { "splash.image2", "/splash.synevio.240x320.png" },
        { "splash.image3", "/splash.docviewer.240x320.png" },
        { "splash.text", "" },
        { "sendConfirm.image", "/sendConfirm.png" },
        { "splash.timeout", "4000" },
        { "errormsg.timeout", "3000" },
        { "application.version", "1.0" },
        { "application.emailaddress", "contact@viewer.example" },
        { "application.icon", "/DocViewer32x32.png" },
        { "imageText.image", "/image.png" },
        { "imageText.highlight.image", "/image-hilite.png"},
        { "table.image", "/table.png" },
        { "table.highlight.image", "/table-hilite.png" },

        // Data transfer technologies available for use.
        { "send.irda", "false" },
        { "send.bluetooth", "true" },
        { "send.usb", "false" },

        {"size.prop", "Dimensioni file"},

        { "brokenImageText.image", "/broken-image.png" },
        { "brokenImageText.highlight.image", "/broken-image-hilite.png" },
        {"help.file", "/help/help_it.xml"},
    };

    @Override
    public final Object[][] getContents()
    {
        // Returns the field itself rather than a copy, so every caller shares one array and
        // editing a row changes what later callers see. After staticSuperCleaningRoutine has run,
        // this returns null until staticClinitSuperClone assigns a new array.
        return entries;
    }

    // Repeats the static initialisation of the class.
    public static void staticClinitSuperClone()
    {
        // Sends the same notice the static block sends, with the same class-name literal, and does
        // so before the table is rebuilt, matching the order of the static initialisation.
        MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_it");
        // Builds a new array instead of refilling the old one. A reference obtained from an
        // earlier getContents call therefore keeps pointing at the previous table, while calls
        // made after this assignment see the new one. These rows must stay identical to the field
        // initializer above. An entry added or changed in only one of the two places makes lookups
        // differ depending on whether this routine has run, for example a new key that exists only
        // until the first rebuild.
        entries = new String[][]
        {
            { "label.mmc", "MultiMediaCard" },
            { "label.my_stuff", "File personali" },

            { "application.title", "DocViewer" },

            { "select.label", "Scegli" },
            { "exit.label", "Esci" },
            { "filesystems.label", "File system:" },
            { "find.label", "Trova" },
            { "send.label", "Invia" },
            { "increaseFontSize.label", "AumentaDim.Car." },
            { "decreaseFontSize.label", "RiduciDim.Car." },
            { "autoScroll.label", "Auto Scroll" },
            { "fullScreen.label", "Schermo Intero*" },
            { "gotoEnd.label", "Vai in cima(1)" },
            { "gotoBegin.label", "Vai in fondo(0)" },
            { "headerFootnote.label", "Intest./Piè Pag." },
            { "closeDocument.label", "Chiudi Doc." },
            { "quit.label", "Esci" },
            { "cancel.label", "Annulla" },
            { "irda.label", "IrDA" },
            { "bluetooth.label", "Bluetooth" },
            { "usb.label", "USB" },
            { "sendConfirm.title", "Invia documento" },
            { "sendConfirm.label", "Invio eseguito" },
            { "sendFail.label", "Invio fallito" },
            { "findPrompt.label", "TestoDaTrovare:" },
            { "documentInfo.label", "Info Doc:" },
            { "help.label", "Guida" },
            { "back.label", "Indietro" },
            { "emptySpreadSheetOrWorksheet.msg", "Foglio vuoto" },
            { "viewCellContent.label", "Vedi Cella" },
            { "generalView.label", "VistaGenerale(1)" },
            { "openSheet.label", "Apri foglio (0)" },
            { "settings.label", "Impostazioni" },
            { "delete.label", "Cancella" },
            { "rename.label", "Rinomina" },
            { "about.label", "Info" },
            { "skip.label", "Salta" },
            { "loading.label", "Carica" },
            { "textNotFound.msg", "TestoNonTrovato" },
            { "resume.label", "Riprendi" },
            { "fontSize.label", "Dim.Carattere" },

            { "fileLoadError.msg", "Impossibile caricare documento" },
            { "internalError.msg", "Errore interno" },
            { "newName.label", "Nuovo nome" },
            { "sheetLoadError.msg", "Errore caricamento foglio" },
            { "unknownGraphicFormat.msg", "Formato grafico sconosciuto" },
            { "unsupportedFeature.msg", "Funzione non supportata" },
            { "table.label", "Tabella" },
            { "graphic.label", "Grafico" },
            { "abort.label", "Annulla" },
            { "version.label", "Versione" },
            { "noDocumentInfo.msg", "Nessuna informazione documento" },
            { "operationFailed.msg", "Operazione fallita" },
            { "unknownFileFormat.msg", "Formato file sconosciuto" },
            { "loadingDocument.msg", "CaricamentoInCorso" },
            { "yes.label", "Sì" },
            { "no.label", "No" },

            { "areYouSure.label", "Conferma?" },
            { "cannotDisplayGraphic.msg", "Graf.NonVisual." },
            { "email.label", "E-mail" },
            { "mms.label", "MMS" },
            { "notAvailable.msg", "Non disponibile" },
            { "pleaseWait.msg", "Attendere prego" },
            { "documents.label", "Documenti" },
            { "worksheet.label", "Foglio" },
            { "Workbook.label", "Doc.Testo" },
            { "document.label", "Documento" },
            { "corruptedDocument.msg", "Doc.Corrotto" },
            { "invalidEntry.msg", "Voce non valida" },
            { "pageNotFound.msg", "Pag.Non trovata" },
            { "paragraph.msg", "Paragrafo" },
            { "table.label", "Tabella" },
            { "graph.label", "Grafico" },
            { "image.label", "Immagine" },
            { "confirmDelete.msg", "Cancellare?" },
            { "confirmRename.msg", "Rinominare?" },
            { "showCellInfo.label", "Mostra Cella" },
            { "showRowCol.label", "Mostra riga/col." },
            { "showSheetName.label", "MostraNomeFoglio" },

            { "appname.prop", "Nome Applicaz." },
            { "author.prop", "Autore" },
            { "charcount.prop", "Conteggio caratteri" },
            { "comments.prop", "Commenti" },
            { "creationDate.prop", "Data creazione" },
            { "editTime.prop", "Ora modifica" },
            { "keywords.prop", "Parole chiave" },
            { "lastauthor.prop", "Autore ultimo salvataggio" },
            { "lastprinted.prop", "Ultima stampa" },
            { "lastsave.prop", "Data ultimo salvataggio" },
            { "pagecount.prop", "Numero pagine" },
            { "revnumber.prop", "Numero revisione" },
            { "security.prop", "Sicurezza" },
            { "subject.prop", "Soggetto" },
            { "template.prop", "Modello" },
            { "title.prop", "Titolo" },
            { "wordcount.prop", "Conteggio parole" },

            { "ok.label", "OK" },

            { "error.label", "Errore" },
            { "notfound.label", "Non trovato" },

            { "bigSize.msg", "Impossibile aprire il documento Dimensioni eccessive" },
            { "deleteDir.msg", "Impossibile eliminare la directory" },
            { "fatalError.msg", "Errore fatale L'applicazione verrà chiusa" },
            { "invalid.msg", "Non valido" },
            { "outOfMemory.msg", "Eccesso memoria" },

            { "directoryImage", "/directory.png" },
            { "excelFileImage", "/excelFile.png" },
            { "wordFileImage", "/wordFile.png" },
            { "splash.image1", "/splash.siemens.240x320.png" },
            { "splash.image2", "/splash.synevio.240x320.png" },
            { "splash.image3", "/splash.docviewer.240x320.png" },
            { "splash.text", "" },
            { "sendConfirm.image", "/sendConfirm.png" },
            { "splash.timeout", "4000" },
            { "errormsg.timeout", "3000" },
            { "application.version", "1.0" },
            { "application.emailaddress", "contact@viewer.example" },
            { "application.icon", "/DocViewer32x32.png" },
            { "imageText.image", "/image.png" },
            { "imageText.highlight.image", "/image-hilite.png"},
            { "table.image", "/table.png" },
            { "table.highlight.image", "/table-hilite.png" },

            // Data transfer technologies available for use.
            { "send.irda", "false" },
            { "send.bluetooth", "true" },
            { "send.usb", "false" },

            {"size.prop", "Dimensioni file"},

            { "brokenImageText.image", "/broken-image.png" },
            { "brokenImageText.highlight.image", "/broken-image-hilite.png" },
            {"help.file", "/help/help_it.xml"},
        };
    }

    // Releases the static table.
    public static void staticSuperCleaningRoutine()
    {
        // Drops the only reference this class holds to the table, so the array can be collected
        // once no caller still keeps a reference from getContents. Until staticClinitSuperClone
        // runs, getContents returns null, and any code that reads the contents during that window
        // has to cope with a missing table.
        entries = null;
    }
}
