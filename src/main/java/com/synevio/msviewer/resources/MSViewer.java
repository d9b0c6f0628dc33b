/*
 * Supplies the English key-to-text table that LocaleBundle reads through getContents, built once
 * when the class loads. Keys cover menu and dialog labels, error and prompt messages, document
 * property names, image and help resource paths, splash and message timeouts, and per-channel send
 * switches. All of these are held as strings, so whoever reads a numeric or boolean setting such
 * as "4000" or "false" has to parse it.
 */
package com.synevio.msviewer.resources;

import unnamed.LocaleBundle;

/**
 * English resource table for the viewer, the base bundle that the translated tables fall back to.
 * Every value, image paths and numbers included, is a String.
 */
public class MSViewer extends LocaleBundle {
    /**
     * Returns the static array itself, not a copy, so every caller and every instance shares the
     * same rows; writing into a row would change that text for the whole application. The declared
     * type is Object[][] although the array is a String[][], which Java allows because arrays are
     * covariant; storing a non-String through this reference would throw ArrayStoreException.
     */
    public final Object[][] getContents() {
        return contents;
    }

    /**
     * Built by newContents during class initialisation. The final keeps the reference from being
     * replaced, but the rows themselves stay writable.
     */
    private static final String[][] contents = newContents();

    /**
     * Builds a fresh two-dimensional array in which each row pairs a key in column 0 with its
     * English text in column 1. The slash banners only group rows for reading and take no part in
     * lookup. Rows are in no sorted order, and the key "table.label" occurs twice with the same
     * text "Table", so either row gives the same answer.
     */
    private static String[][] newContents() {
        // Some rows carry values that are not display text. Paths beginning with "/" name image or
        // help resources, and "help.file" points at the English help document, so a translated
        // table can give its own help path under the same key. The "splash.timeout" and
        // "errormsg.timeout" rows hold whole numbers as text, and the "send.irda",
        // "send.bluetooth" and "send.usb" rows hold "true" or "false".
        return new String[][] {
        /////////////////////////////////////////////////////////////////////////////
        /// RESOURCES
        /////////////////////////////////////////////////////////////////////////////
            {"label.mmc",                           "MultiMediaCard"},
            {"label.my_stuff",                      "My Stuff"},
        /////////////////////////////////////////////////////////////////////////////
        /// MENUS
        /////////////////////////////////////////////////////////////////////////////
            {"application.title",                   "DocViewer"},
            {"select.label",                        "Select"},
            {"exit.label",                          "Exit"},
            {"filesystems.label",                   "File systems:"},
            {"find.label",                          "Find/Go"},
            {"send.label",                          "Send"},
            {"increaseFontSize.label",              "Larger font"},
            {"decreaseFontSize.label",              "Smaller font"},
            {"autoScroll.label",                    "Auto scroll"},
            {"fullScreen.label",                    "Full screen (*)"},
            {"gotoEnd.label",                       "Go to start (1)"},
            {"gotoBegin.label",                     "Go to end (0)"},
            {"headerFootnote.label",                "Header/footnote"},
            {"closeDocument.label",                 "Close document"},
            {"quit.label",                          "Quit"},
            {"cancel.label",                        "Cancel"},
        /////////////////////////////////////////////////////////////////////////////
        /// SEND MENUS
        /////////////////////////////////////////////////////////////////////////////
            {"irda.label",                          "IrDA"},
            {"bluetooth.label",                     "Bluetooth"},
            {"usb.label",                           "USB"},
        /////////////////////////////////////////////////////////////////////////////
        /// DIALOG
        /////////////////////////////////////////////////////////////////////////////
            {"sendConfirm.title",                   "Send document"},
            {"sendConfirm.label",                   "Sent"},
            {"sendFail.label",                      "Sending failed"},
            {"findPrompt.label",                    "Text to find:"},
            {"documentInfo.label",                  "Document info"},
            {"help.label",                          "Help"},
            {"back.label",                          "Back"},
            {"emptySpreadSheetOrWorksheet.msg",     "Empty worksheet"},
            {"viewCellContent.label",               "Cell content"},
            {"generalView.label",                   "Overview (1)"},
            {"openSheet.label",                     "Open sheet (0)"},
            {"settings.label",                      "Settings"},
            {"delete.label",                        "Delete"},
            {"rename.label",                        "Rename"},
            {"about.label",                         "About"},
        /////////////////////////////////////////////////////////////////////////////
        /// ERROR MESSAGES
             {"skip.label",                         "Skip"},
             {"loading.label",                      "Loading"},
             {"textNotFound.msg",                   "Text not found"},
             {"resume.label",                       "Resume"},
             {"fontSize.label",                     "Font size"},
             {"fileLoadError.msg",                  "The document cannot be loaded"},
             {"internalError.msg",                  "Internal error"},
             {"newName.label",                      "New name"},
             {"sheetLoadError.msg",                 "Error while loading the worksheet"},
             {"unknownGraphicFormat.msg",           "Unknown graphic format"},
             {"unsupportedFeature.msg",             "Unsupported feature"},
             {"table.label",                        "Table"},
             {"graphic.label",                      "Graphic"},
             {"abort.label",                        "Abort"},
             {"version.label",                      "Version"},
             {"noDocumentInfo.msg",                 "No document info"},
             {"operationFailed.msg",                "Operation failed"},
             {"unknownFileFormat.msg",              "Unknown file format"},
             {"loadingDocument.msg",                "Loading document"},
             {"yes.label",                          "Yes"},
             {"no.label",                           "No"},
             {"areYouSure.label",                   "Are you sure?"},
             {"cannotDisplayGraphic.msg",           "Cannot display"},
             {"email.label",                        "Email"},
             {"mms.label",                          "MMS"},
             {"notAvailable.msg",                   "Not available"},
             {"pleaseWait.msg",                     "Please wait"},
             {"documents.label",                    "Documents"},
             {"worksheet.label",                    "Worksheet"},
             {"Workbook.label",                     "Workbook"},
             {"document.label",                     "Document"},
             {"corruptedDocument.msg",              "The document is corrupted"},
             {"invalidEntry.msg",                   "Invalid entry"},
             {"pageNotFound.msg",                   "Page not found"},
             {"paragraph.msg",                      "Paragraph"},
             {"table.label",                        "Table"},
             {"graph.label",                        "Chart"},
             {"image.label",                        "Image"},
             {"confirmDelete.msg",                  "Delete?"},
             {"confirmRename.msg",                  "Rename?"},
        /////////////////////////////////////////////////////////////////////////////
        /// CELL INFO
        ///////////////////////////////////////////////////////////////////////////// 
             {"showCellInfo.label",                 "Show cell info"},
             {"showRowCol.label",                   "Show rows/cols"},
             {"showSheetName.label",                "Show sheet name"},
        /////////////////////////////////////////////////////////////////////////////
        /// PROPERTIES
        /////////////////////////////////////////////////////////////////////////////
             {"appname.prop",                       "Application name"},
             {"author.prop",                        "Author"},
             {"charcount.prop",                     "Character count"},
             {"comments.prop",                      "Comments"},
             {"creationDate.prop",                  "Created"},
             {"editTime.prop",                      "Editing time"},
             {"keywords.prop",                      "Keywords"},
             {"lastauthor.prop",                    "Last saved by"},
             {"lastprinted.prop",                   "Last printed"},
             {"lastsave.prop",                      "Last saved"},
             {"pagecount.prop",                     "Page count"},
             {"revnumber.prop",                     "Revision number"},
             {"security.prop",                      "Security"},
             {"subject.prop",                       "Subject"},
             {"template.prop",                      "Template"},
             {"title.prop",                         "Title"},
             {"wordcount.prop",                     "Word count"},
        /////////////////////////////////////////////////////////////////////////////
        /// ERROR MESSAGES
             {"ok.label",				            "OK"},
             {"error.label", 			            "Error"},
             {"notfound.label",                     "Not found"},
             {"bigSize.msg",                        "The document is too large to open."},
             {"deleteDir.msg",                      "The folder could not be deleted"},
             {"fatalError.msg",                     "Fatal error, the application will close"},
             {"invalid.msg",                        "Invalid"},
             {"outOfMemory.msg",                    "Out of memory"},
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
             {"size.prop",                          "File size"},
             {"brokenImageText.image",              "/broken-image.png"},
             {"brokenImageText.highlight.image",    "/broken-image-hilite.png"},
        /////////////////////////////////////////////////////////////////////////////
        /// HELP
        ///////////////////////////////////////////////////////////////////////////// 
             {"help.file",                          "/help/help_en.xml"},
        };
    }
}
