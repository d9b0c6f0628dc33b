/*
 * Lists the entries of an opened zip archive in a multiple-choice list and extracts the checked
 * ones on a worker thread. Extract uses the main form's current folder, while Extract to opens a
 * folder browser whose OK result arrives in onPathChosen. Both set outputPath and start run. run
 * copies the checkboxes onto the archive entries, clears the list, calls extractAll, then restores
 * the entries and commands. Back closes the archive and drops it.
 */
package main;

import app.archive.ZipEntry;

import app.files.BrowserCallback;
import app.files.FileBrowser;
import app.form.InputForm;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import multime.MultiME;

public class ZipList extends List implements CommandListener, BrowserCallback, Runnable
{
	Command selectAllCommand;
	Command breakCommand;
	Command extractCommand;
	Command extractToCommand;
	
	ZipArchive zipArchive;
	boolean cancelled = false;
	String outputPath;
	
	public ZipList(String archivePath) throws Exception
	{
		super("zip:" + archivePath, List.MULTIPLE);
		
		try
		{
			this.zipArchive = new ZipArchive(archivePath);
			this.initCommands();
		}
		catch (Exception ex)
		{
			// Any failure while opening the archive or building commands is rethrown with a
			// ListZip: prefix, keeping only the message.
			throw new Exception("ListZip:" + ex.getMessage());
		}
	}	

	private void initCommands() throws Exception
	{
		this.setCommandListener(this);
		this.addCommand(new Command(MainApp.strings.translate("Back"), Command.BACK, 1));
		this.addCommand(extractCommand = new Command(MainApp.strings.translate("Extract"), Command.OK, 1));
		this.addCommand(selectAllCommand = new Command(MainApp.strings.translate("Select all"), Command.ITEM, 1));
		this.addCommand(extractToCommand = new Command(MainApp.strings.translate("Extract to"), Command.ITEM, 1));
		breakCommand = new Command(MainApp.strings.translate("Break"), Command.SCREEN, 1);

		refreshList();
	}	
	
	private void refreshList()
	{
		// After Back the archive is gone, and a worker still running has no list to restore.
		if (zipArchive == null) return;
		this.deleteAll();
		for (int i = 0; i < zipArchive.entries.size(); i++)
		{
			this.append(((ZipEntry)zipArchive.entries.elementAt(i)).getName(), null);
		}
	}	

	public void commandAction(Command command, Displayable screen)
	{
		if (MultiME.previewCommandAction(this, command, screen))
			return;

		if (command.getCommandType() == Command.BACK)
		{
			cancelled = true;

			try
			{
				// Close errors are ignored so that leaving the screen always goes ahead.
				zipArchive.archiveFile.close();
			}
			catch (Exception exx)
			{
			}
			
			zipArchive = null;
			MainApp.mainForm.show(true);
			return;
		}
		
		if (command == breakCommand)
		{
			cancelled = true;
			return;
		}
		
		if (command == selectAllCommand)
		{
			// Sized from the current row count, so every row is checked.
			boolean[] flags = new boolean[this.size()];
			for (int i = 0; i < this.size(); i++) flags[i] = true;
			this.setSelectedFlags(flags);
			return;
		}
		
		if (command.getCommandType() == Command.OK)
		{
			outputPath = MainApp.mainForm.currentPath;
			
			new Thread(this).start();
			return;
		}

		if (command == extractToCommand)
		{
			FileBrowser fb = new FileBrowser(MainApp.display, this, true, true);
			fb.show( true );
			return;
		}
	}

	public void run()
	{
		// Cleared at each start so that a Break from an earlier run does not carry over.
		cancelled = false;
		
		long time = System.currentTimeMillis();
		
		// Extract and Extract to are hidden while running so a second extraction cannot start from
		// this screen; Break takes their place.
		this.removeCommand(extractCommand);
		this.removeCommand(extractToCommand);
		this.addCommand(breakCommand);

		// Check selected files
		boolean[] flags = new boolean[this.size()];
		this.getSelectedFlags(flags);
		for (int i = 0; i < flags.length; i++)
			zipArchive.findEntry(this.getString(i)).selected = flags[i];

		// Extract selected entries
		this.deleteAll();
		
		try
		{
			zipArchive.extractAll(this, outputPath);
		}
		catch (Exception ex)
		{
			// On failure, the entry list and the Extract commands are restored, and no completion
			// alert is shown.
			MainApp.showError(ex.getMessage());
			refreshList();
			this.removeCommand(breakCommand);
			this.addCommand(extractCommand);
			this.addCommand(extractToCommand);
			return;
		}

		// Elapsed time in whole seconds: for example, 2900 ms shows 2.
		Alert alert = new Alert(MainApp.strings.translate("Complete"), "Time remains: " +
			((System.currentTimeMillis() - time) / 1000), null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		MainApp.display.setCurrent(alert);
			
		refreshList();
		this.removeCommand(breakCommand);
		this.addCommand(extractCommand);
		this.addCommand(extractToCommand);
	}
	
	public void onPathChosen(int requestId, int result, int index, String path)
	{
		// Only an OK browser result with id 98 starts extraction into the chosen folder.
		if (requestId == 98 && result == InputForm.RESULT_OK)
		{
			outputPath = path;
			
			new Thread(this).start();
			return;
		}
	}	

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("main.b");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
	
	static
	{
		MultiME.classLoaded("main.b");
	}
}
