/*
 * Runs the application: the constructor sets up the shared config and localized strings, then a
 * file browser with five commands whose actions arrive in commandAction. Choosing a file in the
 * browser calls onPathChosen. It opens the file as an archive listing when the name matches the
 * configured filter, and otherwise adds it to selectedFiles. The Add folder command fills the same
 * list from a whole folder tree. exitApp writes the config back before the app ends.
 */
package main;

import app.files.BrowserCallback;
import app.files.Config;
import app.files.FileBrowser;
import app.files.Localizer;
import app.files.StorageFile;
import app.form.Callback;
import app.form.InputForm;
import unnamed.Crc32Checksum;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

public class MainApp extends FakeMIDlet implements CommandListener, Callback, BrowserCallback {
	public static MainApp instance;
	public static FakeDisplay display;
    public static FileBrowser mainForm;
    public static Runnable idleTask;

    public static Config config;
    public static Localizer strings;
    
    Command listCommand, exitCommand, aboutCommand, configCommand, addCommand;
    /**
     * Paths picked so far, added by collectFiles and onPathChosen; nothing in this class removes
     * elements from it.
     */
    public static Vector selectedFiles;

    static {
        MultiME.classLoaded("main.main");
        selectedFiles = new Vector();
    }

	public MainApp() {
		instance=this;
		
		// config and strings are set before the browser is built because every command label below
		// goes through strings.translate.
		MainApp.config=new Config();
		MainApp.strings=new Localizer();

		display=FakeDisplay.getDisplay(this);
        mainForm=new FileBrowser(display, this, false, false);
        mainForm.addCommand(listCommand=new Command(strings.translate("List"), Command.ITEM, 1));
        mainForm.addCommand(addCommand=new Command(strings.translate("Add folder"), Command.ITEM, 1));
        mainForm.addCommand(configCommand=new Command(strings.translate("Config"), Command.ITEM, 1));
        mainForm.addCommand(aboutCommand=new Command(strings.translate("About"), Command.ITEM, 1));
        mainForm.addCommand(exitCommand=new Command(strings.translate("Exit"), Command.ITEM, 1));
        mainForm.setCommandListener(this);

        Crc32Checksum.makeTable();
    }

	public void startApp() {
		mainForm.show(true);
	}

	public void pauseApp() {

	}

	public void destroyApp(boolean unconditional) {

	}
	
	/**
	 * The config is saved before the app is destroyed, and instance is cleared last because each
	 * call before it goes through instance.
	 */
	public static void exitApp() {
		MainApp.instance.config.saveConfig();
        MainApp.instance.destroyApp(true);
        MainApp.instance.notifyDestroyed();
        MainApp.instance=null;
	}

    public static void showError(String message)
    {
        Alert a = new Alert(strings.translate("Error"), message, null, AlertType.ERROR);
        // With a FOREVER timeout the error stays on screen until the user dismisses it.
        a.setTimeout(Alert.FOREVER);
        display.setCurrent(a);
    }

	public void commandAction(Command c, Displayable d) {
        // When the preview call reports the command as handled, none of the handling below runs.
        if (MultiME.previewCommandAction(this, c, d)) return;
		if (c==exitCommand) {
			// With the default of true, the browser's current path is stored before exitApp saves
			// the config, so it is written out with it.
			if (config.getBoolean("savePath", true))
				config.putString("path", mainForm.currentPath);
			exitApp();
			return;
		}
		if (c==aboutCommand) {
			InputForm.show(100, display, this, strings.translate("About"), "JZipMan "
		            +getAppProperty("MIDlet-Version")
		            +"\nCopyright (c) Alex Sample 2006\nUsing:\nZipLib\n"+
		            "Copyright (c) 2003 Asoft ltd.\nCode from\nTMyFile library for J2ME\nCopyright (C) 2005 by Chris Example",
		            InputForm.MODE_OK);
			return;
		}
		if (c==configCommand) {
			ConfigForm configForm=new ConfigForm();
			display.setCurrent(configForm);
			return;
		}
        if (c==listCommand) {
            PackList listForm=new PackList();
            display.setCurrent(listForm);
            return;
        }
        // The folder path is the current path plus the selected item plus '/', for example "/e/"
        // and "pics" give "/e/pics/". No return follows, so the command also reaches the browser's
        // own handler below.
        if (c==addCommand) {
	        collectFiles(
            	new StringBuffer(mainForm.currentPath)
            		.append(mainForm.getString(mainForm.getSelectedIndex()))
            		.append('/')
            		.toString());
        }
		// Commands not handled above, including Add folder, are passed on to the browser.
		mainForm.commandAction(c, d);
	}
	
	/**
	 * Walks the tree depth first: names ending in '/' are folders and are searched recursively.
	 * For example "/e/" listing "a/" and "b.txt" searches "/e/a/" and adds "/e/b.txt". A null or
	 * empty listing adds nothing.
	 */
	private void collectFiles(String path) {
	    String[] list=StorageFile.create(null).listFiles(path);
        if (list!=null && list.length>0)
		for (int i=0; i<list.length; i++) {
			if (list[i].endsWith("/")) // folder
        		collectFiles(path+list[i]);
			else 
				selectedFiles.addElement(new StringBuffer(path).append(list[i]).toString());
		}
	}
	
	/**
	 * Results from the about dialog need no action.
	 */
	public void onResult(int requestId, int result, String text) {}

	public void onPathChosen(int requestId, int result, int index, String fileName) {
		// a file was chosen
		if (result==InputForm.RESULT_OK) {
			// The filter holds ';'-separated name endings. A matching file is opened as an archive
			// listing; if opening throws, the message is shown and the current screen stays.
			if (FileBrowser.matchesAny(Config.instance.getString("filter", ".zip;.zip.gif;.jar;.rar"), fileName)) {
				ZipList listForm=null;
				try {
					listForm=new ZipList(fileName);
				} catch(Exception ex) {
					MainApp.showError(ex.getMessage());
					return;
				}
				display.setCurrent(listForm);
			} else {
				// Any other chosen file joins selectedFiles and the browser is shown again.
				selectedFiles.addElement(new String(fileName));
				mainForm.show(false);
			}
		}
	}

    /**
     * Does the same work as the static initializer, leaving a fresh empty selectedFiles.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("main.main");
        selectedFiles = new Vector();
    }

    /**
     * Sets all seven static fields to null.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        display = null;
        mainForm = null;
        idleTask = null;
        config = null;
        strings = null;
        selectedFiles = null;
    }
}
