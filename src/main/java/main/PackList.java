/*
 * Shows the shared queue of selected files and packs them into one deflated zip archive,
 * optionally preceded by a GIF stub. Pack or Pack to GIF opens an input form for the archive name.
 * onResult stores that name in pendingPath and starts a thread whose run swaps Pack for Break and
 * calls packToArchive, which streams each queued file through packFile, then restores the queue
 * view. While packing, the rows show per-file progress, and Back or Break only raise the cancelled
 * flag, which is tested after each file.
 */
package main;

import app.archive.ZipEntry;
import app.archive.ZipOutput;

import app.files.StorageFile;

import app.form.Callback;
import app.form.InputForm;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import multime.FakeDisplay;
import multime.MultiME;

public class PackList extends List implements CommandListener, Callback, Runnable
{
	Command deleteCommand;
	Command packCommand;
	Command clearCommand;
	Command packGifCommand;
	Command breakCommand;
	
	ZipOutput zipStream;
	
	int fileCount = 0;
	String pendingPath;
	
	boolean cancelled = false;
	// True while a packing thread runs; the queue is shared by every PackList.
	static boolean packing = false;
	
	public PackList()
	{
		super(MainApp.strings.translate("List to pack"), List.IMPLICIT);

		try
		{
			initCommands();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}	

	private void initCommands() throws Exception
	{
		// Add commands
		this.setCommandListener(this);
		this.addCommand(new Command(MainApp.strings.translate("Back"), Command.BACK, 1));
		this.addCommand(packCommand = new Command(MainApp.strings.translate("Pack"), Command.OK, 1));
		this.addCommand(packGifCommand = new Command(MainApp.strings.translate("Pack to GIF"), Command.ITEM, 1));
		// Selecting a row runs Delete, so activating an item removes that file from the queue.
		this.setSelectCommand(deleteCommand = new Command(MainApp.strings.translate("Delete"), Command.ITEM, 1));
		this.addCommand(clearCommand = new Command(MainApp.strings.translate("Clear"), Command.ITEM, 1));
		breakCommand = new Command(MainApp.strings.translate("Break"), Command.SCREEN, 1);
		
		refreshList();
	}	

	void refreshList()
	{
		this.deleteAll();
		for (int i = 0; i < MainApp.selectedFiles.size(); i++)
		{
			this.append((String)MainApp.selectedFiles.elementAt(i), null);
		}
	}
	
	/**
	 * Adds one file as a zip entry with its own progress row, copying bytes in chunks of at most
	 * 50000. With zipPath on, only the last path segment is kept; a path whose only slash is at
	 * index 0 keeps it. Otherwise the current folder prefix is removed, leaving a relative name.
	 */
	boolean packFile(String path) throws Exception
	{
		StorageFile input = StorageFile.create(path);

		if (MainApp.config.getBoolean("zipPath", true) == true)
		{
			int pos = path.lastIndexOf('/');
			if (pos > 0)
				path = path.substring(pos+1);
		}
		else
		{
			if (path.startsWith(MainApp.mainForm.currentPath))
				path = path.substring(MainApp.mainForm.currentPath.length());
		}

		MultiME.out.println("packing file: " + path);

		int index = this.append(path, null);

		{
			StringBuffer transPathBuffer = new StringBuffer(path.length());
			for (int copyI = 0; copyI < path.length(); copyI++)
			{
				// map Cyrillic characters to their CP866 codes for the entry name
				char ch = path.charAt(copyI);
				if (ch > 127)
				{
					// Example: U+0410 (1040) becomes 192, which is below 240, so the result is
					// 128; U+0440 (1088) becomes 240, so the result is 224.
					ch -= 848;
					if (ch >= 240)
						ch -= 16;
					else
						ch -= 64;
				}

				transPathBuffer.append(ch);
			}

			zipStream.putNextEntry(new ZipEntry(transPathBuffer.toString()));
		}

		input.openInput();

		int left = (int) input.fileSize();
		{
			final int BUFFER_SIZE = 50000;
			final int MAX_INDEX = 100;
			// Countdown start value: a 120000-byte file gives 2, and its reads of 50000, 50000 and
			// 20000 bytes show 2, 1 and 0; the start value is capped at 100.
			int indexDelta = left / BUFFER_SIZE;
		
			if (indexDelta > MAX_INDEX)
				indexDelta = MAX_INDEX;

			int readSize;

			while (left > 0)
			{
				readSize = BUFFER_SIZE;
				if (readSize > left) readSize = left;

				byte[] buffer = new byte[readSize];
				input.inputStream.readFully(buffer, 0, readSize);
				this.set(index, path + " - " + (indexDelta--), null);

				zipStream.write(buffer, 0, readSize);
				left -= readSize;
			}
		}
		input.close();
		this.set(index, path + " - OK", null);
		return true;
	}
	
	void packToArchive(String path)
	{
		// Elapsed time counts from before the output opens. Any exception shows an error and
		// returns without the completion alert.
		long time = System.currentTimeMillis();
		StorageFile output = StorageFile.create(path);
		
		try
		{
			output.openOutput();
			
			if (path.endsWith(".gif"))
			{
				// A 47-byte GIF resource goes ahead of the zip data when the chosen name ends in
				// .gif.
				byte[] stub = new byte[47];
				MultiME.getResourceAsStream(this.getClass(), "/stub.gif", "main.a").read(stub);
				output.outputStream.write(stub);
			}
			
			zipStream = new ZipOutput(output.outputStream);
			zipStream.setMethod(ZipOutput.DEFLATED);
			zipStream.setLevel(MainApp.config.getInt("level", 6));

			for (int i = 0; i < MainApp.selectedFiles.size(); i++)
			{
				packFile((String) MainApp.selectedFiles.elementAt(i));
				zipStream.flush();
				// Cancellation is tested only between files, so the file in progress completes and
				// the archive is still finished and closed.
				if (cancelled) break;
			}

			zipStream.finish();
			zipStream.flush();
			zipStream.close();
		}
		catch (Exception e)
		{
			MainApp.showError(MainApp.strings.translate("Packing error") + e.getMessage());
			return;
		}

		Alert alert = new Alert(MainApp.strings.translate("Complete"), "Time remains: " +
			((System.currentTimeMillis() - time) / 1000), null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		MainApp.display.setCurrent(alert);
	}
	
	public void commandAction(Command command, Displayable screen)
	{
		if (MultiME.previewCommandAction(this, command, screen))
			return;
		
		if (command.getCommandType() == Command.BACK)
		{
			// Back leaves at once; a running packer stops after its current file.
			cancelled = true;
			MainApp.mainForm.show(true);
			return;
		}
		
		if (command == breakCommand)
		{
			cancelled = true;
			return;
		}

		// With an empty queue, or while packing runs, packing, delete and clear all do nothing.
		if (MainApp.selectedFiles.size() == 0 || packing)
		{
			return;
		}
		
		if (command.getCommandType() == Command.OK || command == packGifCommand)
		{
			// Enter archive filename
			String archivename = MainApp.mainForm.currentPath + "jzipman.zip";
			if (command == packGifCommand)
				archivename += ".gif";
			new InputForm(0, FakeDisplay.getDisplay(MainApp.instance), this, 
				"Zip " + MainApp.strings.translate("Filename"), archivename, InputForm.MODE_OK_CANCEL, true);
		}

		if (command == deleteCommand)
		{
			MainApp.selectedFiles.removeElementAt(this.getSelectedIndex());
			refreshList();
			return;
		}
		
		if (command == clearCommand)
		{
			MainApp.selectedFiles.removeAllElements();
			refreshList();
			return;
		}
	}

	/**
	 * Only OK starts packing. The path is handed to run() through pendingPath.
	 */
	public void onResult(int id, int result, String text)
	{
		if (result == InputForm.RESULT_OK)
		{
			pendingPath = text;
			// Set before the thread starts, so a command arriving in the meantime is already
			// refused.
			packing = true;
			
			new Thread(this).start();
		}
	}
	
	public void run()
	{
		cancelled = false;
		// Clearing the rows puts packFile's progress rows in their own list; refreshList
		// afterwards shows the queue again.
		this.deleteAll();
		this.removeCommand(packCommand);
		this.addCommand(breakCommand);
		packToArchive(pendingPath);
		refreshList();
		this.removeCommand(breakCommand);
		this.addCommand(packCommand);
		packing = false;
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("main.a");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
	
	static
	{
		MultiME.classLoaded("main.a");
	}
}
