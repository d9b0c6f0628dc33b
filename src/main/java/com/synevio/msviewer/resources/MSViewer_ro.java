/*
 * Supplies the Romanian key/value table for a locale bundle. Each public constant is a lookup key,
 * and the private contents array pairs each key with one of three things: Romanian display text,
 * an image resource path, or a configuration value kept as a string. The static initializer builds
 * the table once, and getContents hands it out. Two static routines manage the table's lifetime:
 * staticSuperCleaningRoutine drops it to null, and staticClinitSuperClone rebuilds an identical
 * one, so getContents returns null between those two calls. Both the initializer and the rebuild
 * report the class name to MultiME before the table is filled.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Holds only static data, so every instance returns the same shared table, and a change to
 * contents is seen through all instances at once.
 */
public class MSViewer_ro extends LocaleBundle {
	/**
	 * Multimedia card labels.
	 */
	public static final String LABEL_MMC = "label.mmc";
	/**
	 * Keys are plain strings matched against the first column of contents. Renaming a constant
	 * leaves lookups unchanged, but editing its string value changes which row it matches.
	 */
	public static final String LABEL_MY_STUFF = "label.my_stuff";

	public static final String LABEL_APPTITLE = "application.title";
	/**
	 * Lookups go by the key string select.label, not by the constant's name. Several constants
	 * here are named differently from their keys, so search by the key string when tracing a row.
	 */
	public static final String LABEL_OPEN = "select.label";
	public static final String LABEL_EXIT = "exit.label";
	public static final String LABEL_FSROOTS = "filesystems.label";
	public static final String LABEL_FIND = "find.label";
	public static final String LABEL_SEND = "send.label";
	public static final String LABEL_INCFS = "increaseFontSize.label";
	public static final String LABEL_DECFS = "decreaseFontSize.label";
	public static final String LABEL_AUTOSCROLL = "autoScroll.label";
	public static final String LABEL_FULLSCREEN = "fullScreen.label";
	public static final String LABEL_GOEND = "gotoEnd.label";
	public static final String LABEL_GOBEGIN = "gotoBegin.label";
	public static final String LABEL_HDRFTR = "headerFootnote.label";
	public static final String LABEL_CLOSE_DOCUMENT = "closeDocument.label";
	/**
	 * LABEL_QUIT and LABEL_EXIT are separate keys that carry the same Romanian text in contents.
	 * Editing one row leaves the other unchanged.
	 */
	public static final String LABEL_QUIT = "quit.label";
	public static final String LABEL_CANCEL = "cancel.label";
	public static final String LABEL_IRDA = "irda.label";
	public static final String LABEL_BLUETOOTH = "bluetooth.label";
	public static final String LABEL_USB = "usb.label";
	public static final String TITLE_SENDCONFIRM = "sendConfirm.title";
	public static final String LABEL_SENDCONFIRM = "sendConfirm.label";
	public static final String LABEL_SENDFAIL = "sendFail.label";
	public static final String LABEL_FINDPROMPT = "findPrompt.label";
	public static final String LABEL_DOCUMENT_INFO = "documentInfo.label";
	public static final String LABEL_HELP = "help.label";
	public static final String LABEL_BACK = "back.label";
	public static final String LABEL_EMPTY_SPREADSHEET_OR_WORKSHEET = "emptySpreadSheetOrWorksheet.msg";
	public static final String LABEL_VIEW_CELL_CONTENT = "viewCellContent.label";
	public static final String LABEL_GENERAL_VIEW = "generalView.label";
	public static final String LABEL_OPEN_SHEET = "openSheet.label";
	public static final String LABEL_SETTINGS = "settings.label";
	public static final String LABEL_DELETE = "delete.label";
	public static final String LABEL_RENAME = "rename.label";
	public static final String LABEL_ABOUT = "about.label";
	public static final String LABEL_SKIP = "skip.label";
	public static final String LABEL_LOADING = "loading.label";
	public static final String LABEL_TEXT_NOT_FOUND = "textNotFound.msg";
	public static final String LABEL_RESUME = "resume.label";
	public static final String LABEL_FONT_SIZE = "fontSize.label";
	public static final String MSG_FILE_LOAD_ERROR = "fileLoadError.msg";
	public static final String MSG_INTERNAL_ERROR = "internalError.msg";
	public static final String MSG_NEW_NAME = "newName.label";
	public static final String MSG_SHEET_LOAD_ERROR = "sheetLoadError.msg";
	/**
	 * This key and MSG_UNKNOWN_FILE_FORMAT are distinct but map to identical text in contents, so
	 * each row must be translated on its own.
	 */
	public static final String MSG_UNKNOWN_GRAPHIC_FORMAT = "unknownGraphicFormat.msg";
	public static final String MSG_UNSUPPORTED_FEATURE = "unsupportedFeature.msg";
	public static final String LABEL_TABLE = "table.label";
	public static final String LABEL_GRAPHIC = "graphic.label";
	public static final String LABEL_ABORT = "abort.label";
	public static final String LABEL_VERSION = "version.label";
	public static final String MSG_NO_DOCUMENT_INFO = "noDocumentInfo.msg";
	public static final String MSG_OPERATION_FAILED = "operationFailed.msg";
	public static final String MSG_UNKNOWN_FILE_FORMAT = "unknownFileFormat.msg";
	public static final String MSG_LOADING_DOCUMENT = "loadingDocument.msg";
	public static final String LABEL_YES = "yes.label";
	public static final String LABEL_NO = "no.label";
	public static final String LABEL_ARE_YOU_SURE = "areYouSure.label";
	public static final String MSG_CANNOT_DISPLAY_GRAPHIC = "cannotDisplayGraphic.msg";
	public static final String LABEL_EMAIL = "email.label";
	public static final String LABEL_MMS = "mms.label";
	public static final String MSG_NOT_AVAILABLE = "notAvailable.msg";
	public static final String MSG_PLEASE_WAIT = "pleaseWait.msg";
	public static final String LABEL_DOCUMENTS = "documents.label";
	public static final String LABEL_WORKSHEET = "worksheet.label";
	/**
	 * Unlike its neighbours, this key starts with a capital letter. Callers should use the
	 * constant rather than retype the key, so the exact spelling is kept.
	 */
	public static final String LABEL_WORKBOOK = "Workbook.label";
	public static final String LABEL_DOCUMENT = "document.label";
	public static final String MSG_CORRUPTED_DOCUMENT = "corruptedDocument.msg";
	public static final String MSG_INVALID_ENTRY = "invalidEntry.msg";
	public static final String MSG_PAGE_NOT_FOUND = "pageNotFound.msg";
	/**
	 * The key ends in .msg despite the LABEL_ prefix, and lookups must use this exact string.
	 */
	public static final String LABEL_PARAGRAPH = "paragraph.msg";
	/**
	 * Holds the same key string as LABEL_TABLE, so contents carries two rows keyed table.label.
	 * Both rows currently map to the same text; keep them identical so a lookup gives one answer
	 * whichever row is found.
	 */
	public static final String LABEL_TABLE_INDEX = "table.label";
	/**
	 * Distinct from LABEL_GRAPHIC's key graphic.label, although both rows map to the same text.
	 */
	public static final String LABEL_GRAPHIC_INDEX = "graph.label";
	public static final String LABEL_IMAGE = "image.label";
	public static final String LABEL_CONFIRMDELETE = "confirmDelete.msg";
	public static final String LABEL_CONFIRMRENAME = "confirmRename.msg";
	public static final String LABEL_SHOWCELLINFO = "showCellInfo.label";
	public static final String LABEL_SHOWROWCOL = "showRowCol.label";
	public static final String LABEL_SHOWSHEETNAME = "showSheetName.label";

	/**
	 * Document properties labels.
	 */
	public static final String LABEL_APPNAME = "appname.prop";
	/**
	 * Each key in this group ends in .prop and maps to the Romanian caption for one document
	 * property. The property values themselves are not stored in this table.
	 */
	public static final String LABEL_AUTHOR = "author.prop";
	public static final String LABEL_CHARCOUNT = "charcount.prop";
	public static final String LABEL_COMMENTS = "comments.prop";
	public static final String LABEL_CREATION_DATE = "creationDate.prop";
	public static final String LABEL_EDIT_TIME = "editTime.prop";
	public static final String LABEL_KEYWORDS = "keywords.prop";
	public static final String LABEL_LAST_AUTHOR = "lastauthor.prop";
	public static final String LABEL_LASTPRINTED = "lastprinted.prop";
	public static final String LABEL_LASTSAVE = "lastsave.prop";
	public static final String LABEL_PAGECOUNT = "pagecount.prop";
	public static final String LABEL_REVNUMBER = "revnumber.prop";
	public static final String LABEL_SECURITY = "security.prop";
	public static final String LABEL_SUBJECT = "subject.prop";
	public static final String LABEL_TEMPLATE = "template.prop";
	public static final String LABEL_TITLE = "title.prop";
	public static final String LABEL_WORDCOUNT = "wordcount.prop";

	/**
	 * Alert labels.
	 */
	public static final String ALERT_OK = "ok.label";
	/**
	 * Alert captions are ordinary rows of the same table, looked up by key like every other label.
	 */
	public static final String ALERT_ERROR = "error.label";
	public static final String ALERT_NOTFOUND = "notfound.label";
	
	/**
	 * Warning messages.
	 */
	public static final String MSG_BIG_SIZE = "bigSize.msg";
	/**
	 * Warning texts map to full Romanian sentences. Because each row keeps the whole text in one
	 * string, any wording change happens in the value, not in the key.
	 */
	public static final String MSG_DELETE_DIR = "deleteDir.msg";
	public static final String MSG_FATAL_ERROR = "fatalError.msg";
	public static final String MSG_INVALID = "invalid.msg";
	public static final String MSG_OUT_OF_MEMORY = "outOfMemory.msg";
	
	/**
	 * Image location.
	 */
	public static final String IMAGE_DIRECTORY = "directoryImage";
	/**
	 * Image keys map to path strings, not to loaded images. Every image path in contents begins
	 * with a slash.
	 */
	public static final String IMAGE_FILE_EXCEL = "excelFileImage";
	public static final String IMAGE_FILE_WORD = "wordFileImage";
	
	/**
	 * Splash screen images and timeout.
	 */
	public static final String IMAGE_SPLASH1 = "splash.image1";
	/**
	 * The three splash keys each map to a separate image path, so changing one splash image means
	 * editing only that row.
	 */
	public static final String IMAGE_SPLASH2 = "splash.image2";
	public static final String IMAGE_SPLASH3 = "splash.image3";
	public static final String MSG_SPLASH    = "splash.text";
	public static final String IMAGE_SEND_CONFIRM = "sendConfirm.image";

	/**
	 * Timeouts are stored as decimal strings (4000 and 3000 in contents), so any numeric use must
	 * parse them. With Integer.parseInt, a non-digit edit throws NumberFormatException only at
	 * that point, not when the class loads.
	 */
	public static final String SPLASH_TIMEOUT = "splash.timeout";
	public static final String ERROR_TIMEOUT = "errormsg.timeout";

	/**
	 * Application info.
	 */
	public static final String APPLICATION_VERSION = "application.version";
	/**
	 * Application info values are strings as well; the version is the text 1.0, not a number, so
	 * comparing versions numerically would need parsing first.
	 */
	public static final String APPLICATION_EMAIL_ADDRESS = "application.emailaddress";
	public static final String APPLICATION_ICON = "application.icon";
	
	/**
	 * Image keys come in pairs with a highlight partner. In contents the two paths differ only by
	 * a -hilite suffix, for example /image.png and /image-hilite.png.
	 */
	public static final String IMAGE_IMAGE_TEXT = "imageText.image";
	public static final String IMAGE_IMAGE_TEXT_HILITE = "imageText.highlight.image";
	public static final String IMAGE_BROKEN_IMAGE_TEXT = "brokenImageText.image";
	public static final String IMAGE_BROKEN_IMAGE_TEXT_HILITE = "brokenImageText.highlight.image";
	public static final String IMAGE_TABLE = "table.image";
	public static final String IMAGE_TABLE_HILITE = "table.highlight.image";

	/**
	 * Send channel flags.
	 */
	public static final String PROP_SEND_IRDA = "send.irda";
	/**
	 * Send flags are the strings true or false, not booleans. With the values in contents,
	 * Boolean.valueOf yields true only for the Bluetooth flag, and false for IrDA and USB.
	 */
	public static final String PROP_SEND_BLUETOOTH = "send.bluetooth";
	public static final String PROP_SEND_USB = "send.usb";

	/**
	 * Size property
	 */
	public static final String SIZE_PROP = "size.prop";
	
	// help file
	public static final String PROP_HELP_FILE = "help.file";

	static {
		// Static initializers run in textual order, so this call happens before contents is
		// assigned. At that moment the table field is still null, while the String constants above
		// are already usable because they are compile-time constants.
		MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_ro");
	}

	/**
	 * Each row is a two-element {key, value} pair of Strings. The array's runtime type is
	 * String[][], so although getContents exposes it as Object[][], storing a non-String into a
	 * row throws ArrayStoreException. The field is not final so that the two static routines can
	 * replace or clear it.
	 */
	private static String contents[][] = {
			// mmc labels
			{LABEL_MMC, "CartelaMultiMedia"},
			{LABEL_MY_STUFF, "Obiectele Mele"},

			// label for app title
			{LABEL_APPTITLE, "DocViewer"},

			// labels for menu buttons
			{LABEL_OPEN, "Select."},
			{LABEL_EXIT, "Iesire"},
			{LABEL_FSROOTS, "Sistem fisiere:"},
			{LABEL_FIND, "Find/Go"},
			{LABEL_SEND, "Trimite"},
			{LABEL_INCFS, "Mareste font"},
			{LABEL_DECFS, "Micsoreaza font"},
			{LABEL_AUTOSCROLL, "Auto derulare"},
			{LABEL_FULLSCREEN, "Tot ecranul (*)"},
			{LABEL_GOEND, "Mergi incep. (1)"},
			{LABEL_GOBEGIN, "Mergi sfars. (0)"},
			{LABEL_HDRFTR, "Antet/notă"},
			{LABEL_CLOSE_DOCUMENT, "Inchide document"},
			{LABEL_QUIT, "Iesire"},
			{LABEL_CANCEL, "Renunţ."},

			// labels
			{LABEL_IRDA, "IrDA"},
			{LABEL_BLUETOOTH, "Bluetooth"},
			{LABEL_USB, "USB"},
			{TITLE_SENDCONFIRM, "Trimite document"},
			{LABEL_SENDCONFIRM, "Trans. reusita"},
			{LABEL_SENDFAIL, "Trans. esuata"},
			{LABEL_FINDPROMPT, "Text de cautat:"},
			{LABEL_DOCUMENT_INFO, "Info Document"},
			{LABEL_HELP, "Ajutor"},

			{LABEL_BACK, "Inapoi"},
			{LABEL_EMPTY_SPREADSHEET_OR_WORKSHEET, "Goleste tabelul"},
			{LABEL_VIEW_CELL_CONTENT, "Afisare celula"},
			{LABEL_GENERAL_VIEW, "Vedere gen. (1)"},
			{LABEL_OPEN_SHEET, "Desch. tabel (0)"},
			{LABEL_SETTINGS, "Setari"},
			{LABEL_DELETE, "Sterge"},
			{LABEL_RENAME, "Redenumeste"},
			{LABEL_ABOUT, "Despre"},
			{LABEL_SKIP, "Sari"},
			{LABEL_LOADING, "Incarca"},
			{LABEL_TEXT_NOT_FOUND, "Text negasit"},
			{LABEL_RESUME, "Reluare"},
			{LABEL_FONT_SIZE, "Dimensiune font"},
			{MSG_FILE_LOAD_ERROR, "Documentul nu poate fi incarcat"},
			{MSG_INTERNAL_ERROR, "Eroare interna"},
			{MSG_NEW_NAME, "Nume nou"},
			{MSG_SHEET_LOAD_ERROR, "Eroare la incarcare tabel"},
			{MSG_UNKNOWN_GRAPHIC_FORMAT, "Format fisier necunoscut"},
			{MSG_UNSUPPORTED_FEATURE, "Facilitate nesuportata"},
			{LABEL_TABLE, "Tabel"},
			{LABEL_GRAPHIC, "Grafica"},
			{LABEL_ABORT, "Renunt."},
			{LABEL_VERSION, "Versiune"},
			{MSG_NO_DOCUMENT_INFO, "Nu exista info document"},
			{MSG_OPERATION_FAILED, "Operatiune esuata"},
			{MSG_UNKNOWN_FILE_FORMAT, "Format fisier necunoscut"},
			{MSG_LOADING_DOCUMENT, "Incarcare document"},
			{LABEL_YES, "Da"},
			{LABEL_NO, "Nu"},
			{LABEL_ARE_YOU_SURE, "Sunteti sigur?"},
			{MSG_CANNOT_DISPLAY_GRAPHIC, "Grafica neafiş."},
			{LABEL_EMAIL, "Email"},
			{LABEL_MMS, "MMS"},
			{MSG_NOT_AVAILABLE, "Indisponibil"},
			{MSG_PLEASE_WAIT, "Asteptati"},
			{LABEL_DOCUMENTS, "Documente"},
			{LABEL_WORKSHEET, "Tabel"},
			{LABEL_WORKBOOK, "Culegere"},
			{LABEL_DOCUMENT, "Document"},
			{MSG_CORRUPTED_DOCUMENT, "Documentul este corupt"},
			{MSG_INVALID_ENTRY, "Intrare gresita"},
			{MSG_PAGE_NOT_FOUND, "Pagina nu a fost gasita"},
			{LABEL_PARAGRAPH, "Paragraf"},
			{LABEL_TABLE_INDEX, "Tabel"},
			{LABEL_GRAPHIC_INDEX, "Grafica"},
			{LABEL_IMAGE, "Imagine"},
			{LABEL_CONFIRMDELETE, "Stergeti?"},
			{LABEL_CONFIRMRENAME, "Redenumiti?"},
			{LABEL_SHOWCELLINFO, "Arată inf celulă"},
			{LABEL_SHOWROWCOL, "Arată rând/col"},
			{LABEL_SHOWSHEETNAME, "Arată nume foaie"},

			// Labels for document properties
			{LABEL_APPNAME, "Nume aplicaţiei"},
			{LABEL_AUTHOR, "Autor"},
			{LABEL_CHARCOUNT, "Numărător caractere"},
			{LABEL_COMMENTS, "Comentarii"},
			{LABEL_CREATION_DATE, "Data creării"},
			{LABEL_EDIT_TIME, "Ora editării"},
			{LABEL_KEYWORDS, "Cuv cheie"},
			{LABEL_LAST_AUTHOR, "Ultima dată salvat de..."},
			{LABEL_LASTPRINTED, "Ultima dată imprimat de..."},
			{LABEL_LASTSAVE, "Data ultimei salvări"},
			{LABEL_PAGECOUNT, "Numărător pagini"},
			{LABEL_REVNUMBER, "Număr Revizuiri"},
			{LABEL_SECURITY, "Securitate"},
			{LABEL_SUBJECT, "Subiect"},
			{LABEL_TEMPLATE, "Şablon"},
			{LABEL_TITLE, "Titlu"},
			{LABEL_WORDCOUNT, "Numărător Cuvinte"},

			// alerts
			{ALERT_OK, "OK"},
			{ALERT_ERROR, "Eroare"},
			{ALERT_NOTFOUND, "Negăsit"},

			// warnings
			{MSG_BIG_SIZE, "Documentul nu poate fi deschis Dimensiune prea mare"},
			{MSG_DELETE_DIR, "Directorul nu poate fi şters"},
			{MSG_FATAL_ERROR, "Eroare Aplicaţia va fi închisă"},
			{MSG_INVALID, "Greşit"},
			{MSG_OUT_OF_MEMORY, "Memorie insuficientă"},

			// images
			{IMAGE_DIRECTORY, "/directory.png"},
			{IMAGE_FILE_EXCEL, "/excelFile.png"},
			{IMAGE_FILE_WORD, "/wordFile.png"},
			{IMAGE_SPLASH1, "/splash.siemens.240x320.png"},
			{IMAGE_SPLASH2, "/splash.synevio.240x320.png"},
			{IMAGE_SPLASH3, "/splash.docviewer.240x320.png"},
			{MSG_SPLASH,        ""},
			{IMAGE_SEND_CONFIRM, "/sendConfirm.png"},

			// Splash timeout in ms
			{SPLASH_TIMEOUT, "4000"},
			// Error message timeout in ms
			{ERROR_TIMEOUT, "3000"},

			// application info
			{APPLICATION_VERSION, "1.0"},
			{APPLICATION_EMAIL_ADDRESS, "contact@vendor.example"},
			{APPLICATION_ICON, "/DocViewer32x32.png"},
			{IMAGE_IMAGE_TEXT, "/image.png"},
			{IMAGE_IMAGE_TEXT_HILITE, "/image-hilite.png"},
			{IMAGE_TABLE, "/table.png"},
			{IMAGE_TABLE_HILITE, "/table-hilite.png"},

			// send channel flags
			{PROP_SEND_IRDA, "false"},
			{PROP_SEND_BLUETOOTH, "true"},
			{PROP_SEND_USB, "false"},

			// size prop
			{SIZE_PROP, "Dimensiune fisier"},
			{IMAGE_BROKEN_IMAGE_TEXT, "/broken-image.png"},
			{IMAGE_BROKEN_IMAGE_TEXT_HILITE, "/broken-image-hilite.png"},

			// help file
			{PROP_HELP_FILE, "/help/help_ro.xml"},
	};

	/**
	 * Returns the array containing the currently loaded resources.
	 * @return Returns the contents.
	 */
	public final Object[][] getContents() {
		// Returns the shared array itself, not a copy, so a caller that changes a row changes what
		// every later getContents call returns. After staticSuperCleaningRoutine and before
		// staticClinitSuperClone, this returns null.
		return (contents);
	}

	/**
	 * Rebuilds the table with the same rows as the static initializer and repeats the
	 * MultiME.classLoaded report, so afterwards getContents again returns a full table. The new
	 * array replaces whatever the field held; arrays already returned to callers keep their old
	 * rows. Because the rows are written out twice, any edit to a key or its text must be made in
	 * both tables, or the result would depend on whether this routine has run.
	 */
	public static void staticClinitSuperClone() {
	    // As in the static initializer, the report comes before the table is filled, so at this
	    // point contents still holds the old array or null.
	    MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_ro");
		// Rows keep the initializer's order, so index 0 is the label.mmc row and index 2 is the
		// application.title row in both tables. Any code that reads rows by position instead of by
		// key depends on the two lists staying aligned.
		contents = new String[][]{
				// mmc labels
				{LABEL_MMC, "CartelaMultiMedia"},
				{LABEL_MY_STUFF, "Obiectele Mele"},

				// label for app title
				{LABEL_APPTITLE, "DocViewer"},

				// labels for menu buttons
				{LABEL_OPEN, "Select."},
				{LABEL_EXIT, "Iesire"},
				{LABEL_FSROOTS, "Sistem fisiere:"},
				{LABEL_FIND, "Find/Go"},
				{LABEL_SEND, "Trimite"},
				{LABEL_INCFS, "Mareste font"},
				{LABEL_DECFS, "Micsoreaza font"},
				{LABEL_AUTOSCROLL, "Auto derulare"},
				{LABEL_FULLSCREEN, "Tot ecranul (*)"},
				{LABEL_GOEND, "Mergi incep. (1)"},
				{LABEL_GOBEGIN, "Mergi sfars. (0)"},
				{LABEL_HDRFTR, "Antet/notă"},
				{LABEL_CLOSE_DOCUMENT, "Inchide document"},
				{LABEL_QUIT, "Iesire"},
				{LABEL_CANCEL, "Renunţ."},

				// labels
				{LABEL_IRDA, "IrDA"},
				{LABEL_BLUETOOTH, "Bluetooth"},
				{LABEL_USB, "USB"},
				{TITLE_SENDCONFIRM, "Trimite document"},
				{LABEL_SENDCONFIRM, "Trans. reusita"},
				{LABEL_SENDFAIL, "Trans. esuata"},
				{LABEL_FINDPROMPT, "Text de cautat:"},
				{LABEL_DOCUMENT_INFO, "Info Document"},
				{LABEL_HELP, "Ajutor"},

				{LABEL_BACK, "Inapoi"},
				{LABEL_EMPTY_SPREADSHEET_OR_WORKSHEET, "Goleste tabelul"},
				{LABEL_VIEW_CELL_CONTENT, "Afisare celula"},
				{LABEL_GENERAL_VIEW, "Vedere gen. (1)"},
				{LABEL_OPEN_SHEET, "Desch. tabel (0)"},
				{LABEL_SETTINGS, "Setari"},
				{LABEL_DELETE, "Sterge"},
				{LABEL_RENAME, "Redenumeste"},
				{LABEL_ABOUT, "Despre"},
				{LABEL_SKIP, "Sari"},
				{LABEL_LOADING, "Incarca"},
				{LABEL_TEXT_NOT_FOUND, "Text negasit"},
				{LABEL_RESUME, "Reluare"},
				{LABEL_FONT_SIZE, "Dimensiune font"},
				{MSG_FILE_LOAD_ERROR, "Documentul nu poate fi incarcat"},
				{MSG_INTERNAL_ERROR, "Eroare interna"},
				{MSG_NEW_NAME, "Nume nou"},
				{MSG_SHEET_LOAD_ERROR, "Eroare la incarcare tabel"},
				{MSG_UNKNOWN_GRAPHIC_FORMAT, "Format fisier necunoscut"},
				{MSG_UNSUPPORTED_FEATURE, "Facilitate nesuportata"},
				{LABEL_TABLE, "Tabel"},
				{LABEL_GRAPHIC, "Grafica"},
				{LABEL_ABORT, "Renunt."},
				{LABEL_VERSION, "Versiune"},
				{MSG_NO_DOCUMENT_INFO, "Nu exista info document"},
				{MSG_OPERATION_FAILED, "Operatiune esuata"},
				{MSG_UNKNOWN_FILE_FORMAT, "Format fisier necunoscut"},
				{MSG_LOADING_DOCUMENT, "Incarcare document"},
				{LABEL_YES, "Da"},
				{LABEL_NO, "Nu"},
				{LABEL_ARE_YOU_SURE, "Sunteti sigur?"},
				{MSG_CANNOT_DISPLAY_GRAPHIC, "Grafica neafiş."},
				{LABEL_EMAIL, "Email"},
				{LABEL_MMS, "MMS"},
				{MSG_NOT_AVAILABLE, "Indisponibil"},
				{MSG_PLEASE_WAIT, "Asteptati"},
				{LABEL_DOCUMENTS, "Documente"},
				{LABEL_WORKSHEET, "Tabel"},
				{LABEL_WORKBOOK, "Culegere"},
				{LABEL_DOCUMENT, "Document"},
				{MSG_CORRUPTED_DOCUMENT, "Documentul este corupt"},
				{MSG_INVALID_ENTRY, "Intrare gresita"},
				{MSG_PAGE_NOT_FOUND, "Pagina nu a fost gasita"},
				{LABEL_PARAGRAPH, "Paragraf"},
				{LABEL_TABLE_INDEX, "Tabel"},
				{LABEL_GRAPHIC_INDEX, "Grafica"},
				{LABEL_IMAGE, "Imagine"},
				{LABEL_CONFIRMDELETE, "Stergeti?"},
				{LABEL_CONFIRMRENAME, "Redenumiti?"},
				{LABEL_SHOWCELLINFO, "Arată inf celulă"},
				{LABEL_SHOWROWCOL, "Arată rând/col"},
				{LABEL_SHOWSHEETNAME, "Arată nume foaie"},

				// Labels for document properties
				{LABEL_APPNAME, "Nume aplicaţiei"},
				{LABEL_AUTHOR, "Autor"},
				{LABEL_CHARCOUNT, "Numărător caractere"},
				{LABEL_COMMENTS, "Comentarii"},
				{LABEL_CREATION_DATE, "Data creării"},
				{LABEL_EDIT_TIME, "Ora editării"},
				{LABEL_KEYWORDS, "Cuv cheie"},
				{LABEL_LAST_AUTHOR, "Ultima dată salvat de..."},
				{LABEL_LASTPRINTED, "Ultima dată imprimat de..."},
				{LABEL_LASTSAVE, "Data ultimei salvări"},
				{LABEL_PAGECOUNT, "Numărător pagini"},
				{LABEL_REVNUMBER, "Număr Revizuiri"},
				{LABEL_SECURITY, "Securitate"},
				{LABEL_SUBJECT, "Subiect"},
				{LABEL_TEMPLATE, "Şablon"},
				{LABEL_TITLE, "Titlu"},
				{LABEL_WORDCOUNT, "Numărător Cuvinte"},

				// alerts
				{ALERT_OK, "OK"},
				{ALERT_ERROR, "Eroare"},
				{ALERT_NOTFOUND, "Negăsit"},

				// warnings
				{MSG_BIG_SIZE, "Documentul nu poate fi deschis Dimensiune prea mare"},
				{MSG_DELETE_DIR, "Directorul nu poate fi şters"},
				{MSG_FATAL_ERROR, "Eroare Aplicaţia va fi închisă"},
				{MSG_INVALID, "Greşit"},
				{MSG_OUT_OF_MEMORY, "Memorie insuficientă"},

				// images
				{IMAGE_DIRECTORY, "/directory.png"},
				{IMAGE_FILE_EXCEL, "/excelFile.png"},
				{IMAGE_FILE_WORD, "/wordFile.png"},
				{IMAGE_SPLASH1, "/splash.siemens.240x320.png"},
				{IMAGE_SPLASH2, "/splash.synevio.240x320.png"},
				{IMAGE_SPLASH3, "/splash.docviewer.240x320.png"},
				{MSG_SPLASH,        ""},
				{IMAGE_SEND_CONFIRM, "/sendConfirm.png"},

				// Splash timeout in ms
				{SPLASH_TIMEOUT, "4000"},
				// Error message timeout in ms
				{ERROR_TIMEOUT, "3000"},

				// application info
				{APPLICATION_VERSION, "1.0"},
				{APPLICATION_EMAIL_ADDRESS, "contact@vendor.example"},
				{APPLICATION_ICON, "/DocViewer32x32.png"},
				{IMAGE_IMAGE_TEXT, "/image.png"},
				{IMAGE_IMAGE_TEXT_HILITE, "/image-hilite.png"},
				{IMAGE_TABLE, "/table.png"},
				{IMAGE_TABLE_HILITE, "/table-hilite.png"},

				// send channel flags
				{PROP_SEND_IRDA, "false"},
				{PROP_SEND_BLUETOOTH, "true"},
				{PROP_SEND_USB, "false"},

				// size prop
				{SIZE_PROP, "Dimensiune fisier"},
				{IMAGE_BROKEN_IMAGE_TEXT, "/broken-image.png"},
				{IMAGE_BROKEN_IMAGE_TEXT_HILITE, "/broken-image-hilite.png"},

				// help file
				{PROP_HELP_FILE, "/help/help_ro.xml"},
		};
	}

	/**
	 * Drops the only reference this class keeps to the table. The array can then be
	 * garbage-collected once no caller still holds it. Until staticClinitSuperClone runs,
	 * getContents returns null, and calling this routine twice leaves the same null state.
	 */
	public static void staticSuperCleaningRoutine() {
		// The key constants remain usable after this, because they are compile-time constants and
		// not part of the table.
		contents = null;
	}

}
