/*
 * Supplies the Danish user-interface text for the viewer, along with resource paths and a few
 * settings, as one table of key/value rows that getContents exposes to the LocaleBundle
 * superclass. The table is held in a single static array shared by every instance. It is filled
 * when the class is initialized, set to null by staticSuperCleaningRoutine, and rebuilt with the
 * same rows by staticClinitSuperClone. Both the static initializer and the rebuild method pass
 * this class's fully qualified name to MultiME.classLoaded. Between a cleanup and the next
 * rebuild, getContents returns null, so code that cleans up must call the rebuild method before
 * the bundle is read again.
 */
package com.synevio.msviewer.resources;

import multime.MultiME;

import unnamed.LocaleBundle;

/**
 * Danish (da) locale bundle.
 *
 */
public class MSViewer_da extends LocaleBundle 
{
	/**
	 * Does nothing, because all state is static. Every instance therefore returns the same table,
	 * and creating an instance neither copies nor resets it.
	 */
	public MSViewer_da()
	{
	}
	
	/**
	 * Java runs static initializers in the order they appear in the source. This block therefore
	 * runs before the initializer of strings further down, so MultiME.classLoaded is called while
	 * strings is still null.
	 */
	static
	{
		// The class name is passed as a string literal, not taken from the class itself. If the
		// class is renamed or moved to another package, this literal and the one in
		// staticClinitSuperClone must be changed to match.
		MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_da");
	}
	
	/**
	 * Each row is a two-element String array: the key first, then the value. Values include Danish
	 * labels and messages, resource paths that begin with "/", and settings stored as text, such
	 * as "4000", "3000", "true" and "false". Callers must parse those settings themselves. The key
	 * "table.label" appears in two rows, both with "Tabel", so a lookup gives the same text
	 * whichever row it finds. This table is copied row for row in staticClinitSuperClone, and any
	 * edit here must be repeated there. Otherwise the table after a cleanup and rebuild would
	 * differ from the one built at startup.
	 */
	static private String strings[][] = {

		{	"label.mmc", 							"MultiMediaCard"		},
		{	"label.my_stuff", 						"Mine ting"				},

		{	"application.title", 					"DocViewer"				},
		{	"select.label", 						"Vælg"					},
		{	"exit.label", 							"Afslut"				},
		{	"filesystems.label", 					"Filsystemer:"			},
		{	"find.label", 							"Søg/vælg"				},
		{	"send.label", 							"Send"					},
		{	"increaseFontSize.label", 				"Øg skriftstørrel"		},
		{	"decreaseFontSize.label", 				"F.mindsk skrift"		},
		{	"autoScroll.label", 					"Auto rulning"			},
		{	"fullScreen.label", 					"Fuld skærm (*)"		},
		{	"gotoEnd.label", 						"Gå til Top (1)"		},
		{	"gotoBegin.label", 						"Gå til Slut (0)"		},
		{	"headerFootnote.label", 				"Sidehov./fodnote"		},
		{	"closeDocument.label", 					"Luk dokument"			},
		{	"quit.label", 							"Afslut"				},
		{	"cancel.label", 						"Annullér"				},
		{	"irda.label", 							"IrDA"					},
		{	"bluetooth.label", 						"Bluetooth"				},
		{	"usb.label", 							"USB"					},
		{	"sendConfirm.title", 					"Send dokument"			},
		{	"sendConfirm.label", 					"Afs. lykkedes"			},
		{	"sendFail.label", 						"Afs. mislykkedes"		},
		{	"findPrompt.label",						"Tekst søg.efter:"		},
		{	"documentInfo.label", 					"Dok.oplysninger"		},
		{	"help.label", 							"Hjælp"					},
		{	"back.label", 							"Tilbage"				},

		{	"emptySpreadSheetOrWorksheet.msg", 		"Tomt regneark"			},

		{	"viewCellContent.label", 				"Vis celleinnhold"		},
		{	"generalView.label", 					"Generel vis. (1)"		},
		{	"openSheet.label", 						"Åbn ark (0)"			},
		{	"settings.label", 						"Indstillinger"			},
		{	"delete.label", 						"Slet"			},
		{	"rename.label", 						"Omdøb"			},
		{	"about.label", 							"Om"			},
		{	"skip.label", 							"Spring over"			},
		{	"loading.label", 						"Indlæser"				},
		{	"textNotFound.msg", 					"Tekst ikke fund."		},
		{	"resume.label", 						"Genoptag"				},
		{	"fontSize.label", 						"Skriftstørrelse"		},


		{	"fileLoadError.msg", 					"Kan ikke indlæse dokument"	},
		{	"internalError.msg", 					"Intern fejl"			},
		{	"newName.label", 						"Nyt navn"				},
		{	"sheetLoadError.msg", 					"Fejl ved indlæsning af regneark"	},
		{	"unknownGraphicFormat.msg", 			"Der blev fundet et ukendt grafikformat"	},
		{	"unsupportedFeature.msg", 				"Ikke-understøttet funktion"	},
		{	"table.label", 							"Tabel"	},
		{	"graphic.label", 						"Grafik"	},
		{	"abort.label", 							"Afbryd"	},
		{	"version.label", 						"Version"	},
		{	"noDocumentInfo.msg", 					"Ingen dokumentoplysninger"	},
		{	"operationFailed.msg", 					"Handlingen mislykkedes"	},
		{	"unknownFileFormat.msg", 				"Ukendt filformat"	},
		{	"loadingDocument.msg", 					"Indlæser dokument"	},
		{	"yes.label", 							"Ja"	},
		{	"no.label", 							"Nej"	},
		{	"areYouSure.label", 					"Er du sikker?"			},
		{	"cannotDisplayGraphic.msg", 			"Ikke vise grafik"		},
		{	"email.label", 							"E-mail"		},
		{	"mms.label", 							"MMS"			},
		{	"notAvailable.msg", 					"Ikke tilgængelig"		},
		{	"pleaseWait.msg", 						"Vent venligst"			},

		{	"documents.label", 						"Dokumenter"			},
		{	"worksheet.label", 						"Regneark"				},
		{	"Workbook.label", 						"Arbeidsbok"			},
		{	"document.label", 						"Dokumenter"			},
		{	"corruptedDocument.msg", 				"Dokumentet er beskadiget"	},
		{	"invalidEntry.msg", 					"Ugyldig indtastning"	},
		{	"pageNotFound.msg", 					"Siden blev ikke fundet"},

		{	"paragraph.msg", 						"Afsnit"				},
		{	"table.label", 							"Tabel"					},
		{	"graph.label", 							"Graf"					},
		{	"image.label", 							"Billde"				},

		{	"confirmDelete.msg", 					"Slet?"					},
		{	"confirmRename.msg", 					"Omdøb?"				},

		{	"showCellInfo.label", 					"Vis celleinfo"			},
		{	"showRowCol.label", 					"Vis række/kol"			},
		{	"showSheetName.label", 					"Vis arknavn"			},

		// MSViewer properties.
		{	"appname.prop", 						"Programnavn"			},
		{	"author.prop", 							"Forfatter"				},
		{	"charcount.prop", 						"Antal tegn"			},
		{	"comments.prop", 						"Kommentarer"			},
		{	"creationDate.prop", 					"Oprettelsesdato"		},
		{	"editTime.prop", 						"Rediger tid"			},
		{	"keywords.prop", 						"Nøgleord"				},
		{	"lastauthor.prop", 						"Senest gemt af"		},
		{	"lastprinted.prop", 					"Senest udskrevet"		},
		{	"lastsave.prop", 						"Senest gemt"			},
		{	"pagecount.prop", 						"Antal sider"			},
		{	"revnumber.prop", 						"Revisionsnummer"		},
		{	"security.prop", 						"Sikkerhed"				},
		{	"subject.prop", 						"Emne"					},
		{	"template.prop", 						"Skabelon"				},
		{	"title.prop", 							"Titel"					},
		{	"wordcount.prop", 						"Antal ord"				},

		// MSViewer error messages.
		{	"ok.label", 							"OK "					},
		{	"error.label", 							"Fejl"					},
		{	"notfound.label", 						"Ikke fundet"			},
		{	"bigSize.msg", 							"Dokumentet kunne ikke åbnes, da det er for stort."},
		{	"deleteDir.msg", 						"Mappen kunne ikke slettes"	},
		{	"fatalError.msg", 						"Alvorlig fejl. Programmet afsluttes"},
		{	"invalid.msg", 							"Ugyldig"				},
		{	"outOfMemory.msg", 						"Hukommelsen er opbrugt"},

		{	"directoryImage", 						"/directory.png"		},
		{	"excelFileImage", 						"/excelFile.png"		},
		{	"wordFileImage",	 					"/wordFile.png"			},
		{	"splash.image1",	 					"/splash.siemens.240x320.png" },
		{	"splash.image2",	 					"/splash.synevio.240x320.png" },
		{	"splash.image3",	 					"/splash.docviewer.240x320.png" },
		{	"splash.text",	 						""	 					},
		{	"sendConfirm.image",	 				"/sendConfirm.png" 		},

		{	"splash.timeout", 						"4000"					},
		{	"errormsg.timeout", 					"3000"					},
		{	"application.version", 					"1.0"					},
		{	"application.emailaddress",				"contact@mail.example"	},
		{	"application.icon", 					"/DocViewer32x32.png"	},

		{	"imageText.image", 						"/image.png"			},
		{	"imageText.highlight.image", 			"/image-hilite.png" 	},

		{	"table.image", 							"/table.png"			},
		{	"table.highlight.image", 				"/table-hilite.png" 	},

		{	"send.irda", 							"false"					},
		{	"send.bluetooth", 						"true"					},
		{	"send.usb", 							"false"					},

		// MSViewer properties.
		{	"size.prop", 							"Filstørrelse"			},

		{	"brokenImageText.image", 				"/broken-image.png"			},
		{	"brokenImageText.highlight.image", 		"/broken-image-hilite.png" 	},

		{   "help.file",							"/help/help_da.xml" 		},
	 }; // end of strings declaration.

	/**
	 * Declared final, so a subclass cannot swap in a different table. The result is the live
	 * static array, not a snapshot. Which table it returns depends on whether the cleanup or
	 * rebuild method ran last.
	 */
	public final Object[][] getContents() 
	{
		// Returns the field's reference directly. A caller that changes a row changes it for every
		// other caller of any instance. After staticSuperCleaningRoutine has run, and until
		// staticClinitSuperClone runs, this returns null.
		return strings;
	}

	// Repeats the static initialisation of this class.
	public static void staticClinitSuperClone()
	{
		// Registers the class name before the table is rebuilt, in the same order as the static
		// initializer. If a cleanup ran first, strings is null at this call, just as it is during
		// class initialization.
		MultiME.classLoaded("com.synevio.msviewer.resources.MSViewer_da");
		// Assigns a new array object with the same rows as the original initializer. Any array an
		// earlier caller got from getContents still points to the old object. It does not see
		// later changes to the new table, and the new table does not see changes to the old one.
		strings = new String[][] {

		{	"label.mmc", 							"MultiMediaCard"		},
		{	"label.my_stuff", 						"Mine ting"				},

		{	"application.title", 					"DocViewer"				},
		{	"select.label", 						"Vælg"					},
		{	"exit.label", 							"Afslut"				},
		{	"filesystems.label", 					"Filsystemer:"			},
		{	"find.label", 							"Søg/vælg"				},
		{	"send.label", 							"Send"					},
		{	"increaseFontSize.label", 				"Øg skriftstørrel"		},
		{	"decreaseFontSize.label", 				"F.mindsk skrift"		},
		{	"autoScroll.label", 					"Auto rulning"			},
		{	"fullScreen.label", 					"Fuld skærm (*)"		},
		{	"gotoEnd.label", 						"Gå til Top (1)"		},
		{	"gotoBegin.label", 						"Gå til Slut (0)"		},
		{	"headerFootnote.label", 				"Sidehov./fodnote"		},
		{	"closeDocument.label", 					"Luk dokument"			},
		{	"quit.label", 							"Afslut"				},
		{	"cancel.label", 						"Annullér"				},
		{	"irda.label", 							"IrDA"					},
		{	"bluetooth.label", 						"Bluetooth"				},
		{	"usb.label", 							"USB"					},
		{	"sendConfirm.title", 					"Send dokument"			},
		{	"sendConfirm.label", 					"Afs. lykkedes"			},
		{	"sendFail.label", 						"Afs. mislykkedes"		},
		{	"findPrompt.label",						"Tekst søg.efter:"		},
		{	"documentInfo.label", 					"Dok.oplysninger"		},
		{	"help.label", 							"Hjælp"					},
		{	"back.label", 							"Tilbage"				},

		{	"emptySpreadSheetOrWorksheet.msg", 		"Tomt regneark"			},

		{	"viewCellContent.label", 				"Vis celleinnhold"		},
		{	"generalView.label", 					"Generel vis. (1)"		},
		{	"openSheet.label", 						"Åbn ark (0)"			},
		{	"settings.label", 						"Indstillinger"			},
		{	"delete.label", 						"Slet"			},
		{	"rename.label", 						"Omdøb"			},
		{	"about.label", 							"Om"			},
		{	"skip.label", 							"Spring over"			},
		{	"loading.label", 						"Indlæser"				},
		{	"textNotFound.msg", 					"Tekst ikke fund."		},
		{	"resume.label", 						"Genoptag"				},
		{	"fontSize.label", 						"Skriftstørrelse"		},


		{	"fileLoadError.msg", 					"Kan ikke indlæse dokument"	},
		{	"internalError.msg", 					"Intern fejl"			},
		{	"newName.label", 						"Nyt navn"				},
		{	"sheetLoadError.msg", 					"Fejl ved indlæsning af regneark"	},
		{	"unknownGraphicFormat.msg", 			"Der blev fundet et ukendt grafikformat"	},
		{	"unsupportedFeature.msg", 				"Ikke-understøttet funktion"	},
		{	"table.label", 							"Tabel"	},
		{	"graphic.label", 						"Grafik"	},
		{	"abort.label", 							"Afbryd"	},
		{	"version.label", 						"Version"	},
		{	"noDocumentInfo.msg", 					"Ingen dokumentoplysninger"	},
		{	"operationFailed.msg", 					"Handlingen mislykkedes"	},
		{	"unknownFileFormat.msg", 				"Ukendt filformat"	},
		{	"loadingDocument.msg", 					"Indlæser dokument"	},
		{	"yes.label", 							"Ja"	},
		{	"no.label", 							"Nej"	},
		{	"areYouSure.label", 					"Er du sikker?"			},
		{	"cannotDisplayGraphic.msg", 			"Ikke vise grafik"		},
		{	"email.label", 							"E-mail"		},
		{	"mms.label", 							"MMS"			},
		{	"notAvailable.msg", 					"Ikke tilgængelig"		},
		{	"pleaseWait.msg", 						"Vent venligst"			},

		{	"documents.label", 						"Dokumenter"			},
		{	"worksheet.label", 						"Regneark"				},
		{	"Workbook.label", 						"Arbeidsbok"			},
		{	"document.label", 						"Dokumenter"			},
		{	"corruptedDocument.msg", 				"Dokumentet er beskadiget"	},
		{	"invalidEntry.msg", 					"Ugyldig indtastning"	},
		{	"pageNotFound.msg", 					"Siden blev ikke fundet"},

		{	"paragraph.msg", 						"Afsnit"				},
		{	"table.label", 							"Tabel"					},
		{	"graph.label", 							"Graf"					},
		{	"image.label", 							"Billde"				},

		{	"confirmDelete.msg", 					"Slet?"					},
		{	"confirmRename.msg", 					"Omdøb?"				},

		{	"showCellInfo.label", 					"Vis celleinfo"			},
		{	"showRowCol.label", 					"Vis række/kol"			},
		{	"showSheetName.label", 					"Vis arknavn"			},

		// MSViewer properties.
		{	"appname.prop", 						"Programnavn"			},
		{	"author.prop", 							"Forfatter"				},
		{	"charcount.prop", 						"Antal tegn"			},
		{	"comments.prop", 						"Kommentarer"			},
		{	"creationDate.prop", 					"Oprettelsesdato"		},
		{	"editTime.prop", 						"Rediger tid"			},
		{	"keywords.prop", 						"Nøgleord"				},
		{	"lastauthor.prop", 						"Senest gemt af"		},
		{	"lastprinted.prop", 					"Senest udskrevet"		},
		{	"lastsave.prop", 						"Senest gemt"			},
		{	"pagecount.prop", 						"Antal sider"			},
		{	"revnumber.prop", 						"Revisionsnummer"		},
		{	"security.prop", 						"Sikkerhed"				},
		{	"subject.prop", 						"Emne"					},
		{	"template.prop", 						"Skabelon"				},
		{	"title.prop", 							"Titel"					},
		{	"wordcount.prop", 						"Antal ord"				},

		// MSViewer error messages.
		{	"ok.label", 							"OK "					},
		{	"error.label", 							"Fejl"					},
		{	"notfound.label", 						"Ikke fundet"			},
		{	"bigSize.msg", 							"Dokumentet kunne ikke åbnes, da det er for stort."},
		{	"deleteDir.msg", 						"Mappen kunne ikke slettes"	},
		{	"fatalError.msg", 						"Alvorlig fejl. Programmet afsluttes"},
		{	"invalid.msg", 							"Ugyldig"				},
		{	"outOfMemory.msg", 						"Hukommelsen er opbrugt"},

		{	"directoryImage", 						"/directory.png"		},
		{	"excelFileImage", 						"/excelFile.png"		},
		{	"wordFileImage",	 					"/wordFile.png"			},
		{	"splash.image1",	 					"/splash.siemens.240x320.png" },
		{	"splash.image2",	 					"/splash.synevio.240x320.png" },
		{	"splash.image3",	 					"/splash.docviewer.240x320.png" },
		{	"splash.text",	 						""	 					},
		{	"sendConfirm.image",	 				"/sendConfirm.png" 		},

		{	"splash.timeout", 						"4000"					},
		{	"errormsg.timeout", 					"3000"					},
		{	"application.version", 					"1.0"					},
		{	"application.emailaddress",				"contact@mail.example"	},
		{	"application.icon", 					"/DocViewer32x32.png"	},

		{	"imageText.image", 						"/image.png"			},
		{	"imageText.highlight.image", 			"/image-hilite.png" 	},

		{	"table.image", 							"/table.png"			},
		{	"table.highlight.image", 				"/table-hilite.png" 	},

		{	"send.irda", 							"false"					},
		{	"send.bluetooth", 						"true"					},
		{	"send.usb", 							"false"					},

		// MSViewer properties.
		{	"size.prop", 							"Filstørrelse"			},

		{	"brokenImageText.image", 				"/broken-image.png"			},
		{	"brokenImageText.highlight.image", 		"/broken-image-hilite.png" 	},

		{   "help.file",							"/help/help_da.xml" 		},
		};
	}

	// Releases the string table.
	public static void staticSuperCleaningRoutine()
	{
		// Drops the class's only reference to the table. The array can then be garbage-collected
		// once no caller still holds the value getContents returned. Until staticClinitSuperClone
		// runs again, getContents returns null, so any lookup through this bundle has no table to
		// read.
		strings = null;
	}
}
