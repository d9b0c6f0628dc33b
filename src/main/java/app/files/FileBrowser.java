/*
 * Shows the contents of one storage folder as a selectable list and lets the user move between
 * folders, open or pick an entry, and rename, delete or inspect it. currentPath holds the folder
 * being shown and is expected to end in '/'; refreshList rebuilds the list from it after every
 * change. Whether an entry is a folder is decided only by comparing its list image to folderIcon
 * by reference. A final choice or a cancel restores the previous screen and reports to the
 * BrowserCallback with id 98. Dialogs opened here answer through onResult with request ids 0 to 3,
 * and path changes arrive through onPathChosen.
 */
package app.files;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import app.form.Callback;
import app.form.InputForm;

import multime.FakeDisplay;
import multime.MultiME;

public class FileBrowser extends List implements CommandListener, Callback, BrowserCallback {
	// Commands
	Command backCommand;
	Command selectCommand;
	Command pathCommand;
	Command renameCommand;
	Command deleteCommand;
	Command infoCommand;
	Command cancelCommand;
	Command selectFolderCommand;
	// State
	String selectedName;
	String[] roots;
	FakeDisplay display;
	boolean folderMode;
	protected BrowserCallback callback;
	public String currentPath;
	// Icons
	Image folderIcon;
	Image jarIcon;
	Image imageIcon;
	Image melodyIcon;
	Image binIcon;
	Image fileIcon;
	// Previous
	protected Displayable previous;

	static {
		MultiME.classLoaded("a.c.b");
	}

	public FileBrowser(FakeDisplay disp, BrowserCallback call, boolean cancellable, boolean isFolderMode) {
		// These defaults hold until loadResources replaces currentPath with the configured or
		// first root path; if any step throws, the exception is printed and the commands after
		// that step are not added.
		super(Localizer.instance.translate("File Browser"), List.IMPLICIT);
		currentPath = "/a/";
		selectedName = null;
		roots = null;
		folderMode = false;
		try {
			display = disp;
			previous = disp.getCurrent();
			folderMode = isFolderMode;
			callback = call;
			loadResources();
			addCommand(backCommand = new Command(Localizer.instance.translate("Back"), Command.SCREEN, 1));
			String labelType = "Select";
			// In folder mode the list's own select command is labelled Open and enters folders,
			// while the separate Select folder command returns a folder as the result.
			if (folderMode) {
				addCommand(selectFolderCommand = new Command(Localizer.instance.translate("Select folder"), Command.ITEM, 1));
				labelType = "Open";
			}
			// setSelectCommand makes this the action fired when an entry of the IMPLICIT list is
			// chosen directly.
			setSelectCommand(selectCommand = new Command(Localizer.instance.translate(labelType), Command.ITEM, 1));
			addCommand(renameCommand = new Command(Localizer.instance.translate("Rename"), Command.ITEM, 1));
			addCommand(deleteCommand = new Command(Localizer.instance.translate("Delete"), Command.ITEM, 1));
			addCommand(infoCommand = new Command(Localizer.instance.translate("Info"), Command.ITEM, 1));
			addCommand(pathCommand = new Command(Localizer.instance.translate("Path"), Command.ITEM, 1));
			if (cancellable) {
				addCommand(cancelCommand = new Command(Localizer.instance.translate("Cancel"), Command.ITEM, 1));
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}
	
	public void show(boolean update) {
		display.setCurrent(this);
		if (update) {
			refreshList();
		}
	}

	private void loadResources() throws IOException {
		try {
		folderIcon = MultiME.createImage("/folder.png", "a.c.b");
		fileIcon = MultiME.createImage("/file.png", "a.c.b");
		jarIcon = MultiME.createImage("/jar.png", "a.c.b");
		binIcon = MultiME.createImage("/bin.png", "a.c.b");
		melodyIcon = MultiME.createImage("/melody.png", "a.c.b");
		imageIcon = MultiME.createImage("/jpg.png", "a.c.b");
		setCommandListener(this);
		// The path falls back to the first root, so listRoots must return at least one root when
		// no "path" setting exists.
		roots = StorageFile.create(null).listRoots();
		currentPath = Config.instance.getString("path", roots[0]);
		} finally {}
	}
	
	/**
	 * Listing entries that end in '/' are folders; they are shown first without that slash, then
	 * files follow in listing order.
	 */
	public void refreshList() {
		deleteAll();
		setTitle(currentPath);
		String[] files = StorageFile.create(currentPath).listFiles(currentPath);
		// An empty or failed listing leaves an empty list with the title already set to the path.
		if (files == null || files.length == 0) {
			return;
		}
		// Folders first
		for (int i = 0; i < files.length; i++) {
			String name = files[i];
			if (!name.endsWith("/")) {
				continue;
			}
			append(name.substring(0, name.length() - 1), folderIcon);
		}
		// Then files, with an icon chosen by extension
		for (int i = 0; i < files.length; i++) {
			// The extension test uses a lower-cased copy, but the entry is appended with its
			// original spelling.
			String name = files[i].toLowerCase();
			Image icon = fileIcon;
			if (name.endsWith("/")) {
				continue;
			}
			if (name.endsWith(".txt") || name.endsWith(".knt"))
				icon = binIcon;
			else if (name.endsWith(".jar") || name.endsWith(".zip") || name.endsWith(".rar"))
				icon = jarIcon;
			else if (name.endsWith(".jpg") || name.endsWith(".gif") || name.endsWith(".png"))
				icon = imageIcon;
			else if (name.endsWith(".mp3") || name.endsWith(".mid") || name.endsWith(".imy"))
				icon = melodyIcon;
			append(files[i], icon);
		}
		files = null;
	}

	public void commandAction(Command cmd, Displayable disp) {
		// When MultiME.previewCommandAction returns true it has taken the command and nothing
		// below runs.
		if (!MultiME.previewCommandAction(this, cmd, disp)) {
			if (cmd == cancelCommand) {
				display.setCurrent(previous);
				// 98 is the id this browser reports its results with
				callback.onPathChosen(98, InputForm.RESULT_CANCEL, -1, null);
			} else if (cmd == backCommand) {
				// Dropping the last two characters removes the trailing '/' and the final name
				// character, so lastIndexOf finds the parent's separator. For "/a/b/" the search
				// runs on "/a/", dirPos is 2 and the path becomes "/a/"; for "/a/" it runs on "/",
				// dirPos is 0 and the drive list opens instead.
				int dirPos = currentPath.substring(0, currentPath.length() - 2).lastIndexOf('/');
				if (dirPos == 0) {
					try {
						String[] drives = StorageFile.create(null).listRoots();
						new FileListScreen(0, display, this, Localizer.instance.translate("Select drive"), drives, null, 0);
					} catch (Exception e) {
						MultiME.out.println("ListBrowser:" + e.getMessage());
					}
				} else {
					currentPath = currentPath.substring(0, dirPos + 1);
					refreshList();
				}
			} else if (cmd == pathCommand) {
				// Request id 0: an OK in this dialog reaches onResult, which replaces currentPath
				// with the typed text.
				new InputForm(0, display, this, Localizer.instance.translate("Set Path"), currentPath, InputForm.MODE_OK_CANCEL, true);
			} else {
				// With no entry selected every item command is ignored.
				if (getSelectedIndex() == -1) {
					return;
				}
				selectedName = getString(getSelectedIndex());
				// Select folder does nothing on a file entry, because no later branch matches that
				// command.
				if (cmd == selectFolderCommand
				&& getImage(getSelectedIndex()) == folderIcon) {
					display.setCurrent(previous);
					// The reported folder path ends in '/', unlike the file path reported for a
					// file below.
					callback.onPathChosen(98, InputForm.RESULT_OK, getSelectedIndex(), currentPath + selectedName + '/');

				} else if (cmd == selectCommand) {
					String newPath = currentPath + selectedName + '/';
					if (getImage(getSelectedIndex()) == folderIcon) {
						currentPath = newPath;
						refreshList();
					} else {
						display.setCurrent(previous);
						callback.onPathChosen(98, InputForm.RESULT_OK, getSelectedIndex(), currentPath + selectedName);
					}
				} else if (cmd == deleteCommand) {
					// Request id 1: confirming reaches onResult, which deletes the file and
					// removes its list entry.
					InputForm.show(
						1, display, this, Localizer.instance.translate("Confirm"),
						Localizer.instance.translate("You delete file'") + " " + selectedName + "'",
						InputForm.MODE_OK_CANCEL
					);


				} else if (cmd == renameCommand) {
					// Request id 2: the edited name goes to onResult, which keeps only the part
					// after any last '/'.
					new InputForm(
						2, display, this, Localizer.instance.translate("Rename file'") + " " + selectedName + "'",
						selectedName, InputForm.MODE_OK_CANCEL, true
					);
				} else if (cmd == infoCommand) {
					try {
						StorageFile mFile = StorageFile.create(currentPath + selectedName);
						// The input connection is opened so that the size queries have a
						// connection to read from; it is closed after the dialog is built.
						mFile.openInput();
						// Request id 3 has no branch in onResult, so closing this dialog only
						// restores this list.
						InputForm.show(
							3, display, this, Localizer.instance.translate("Info:") + selectedName,
							Localizer.instance.translate("Size:") + mFile.fileSize() + "\n" +
							Localizer.instance.translate("Total:") + mFile.totalSize() + "\n" +
							Localizer.instance.translate("Available:") + mFile.availableSize(),
							InputForm.MODE_OK
						);
						mFile.close();
					} catch (IOException ioe) {
						MultiME.out.println("ListBrowser.info:" + ioe.getMessage());
					}
				}
			}
		}
	}

	public void onResult(int requestId, int result, String textValue) {
		// Only OK (RESULT_OK) results act. Cancel results are ignored.
		if (requestId == 0 && result == InputForm.RESULT_OK) {
			currentPath = textValue;
			refreshList();
		} else if (requestId == 1 && result == InputForm.RESULT_OK) {
			try {
				StorageFile mFile = StorageFile.create(currentPath + selectedName);
				mFile.delete();
				// The list entry is removed by the current selection, so the selection must still
				// be the confirmed entry.
				delete(getSelectedIndex());
			} catch (IOException exc) {
				MultiME.out.println("ListBrowser.delete:" + exc.getMessage());
			}
		} else if (requestId == 2 && result == InputForm.RESULT_OK) {
			int pos = textValue.lastIndexOf('/');
			if (pos >= 0) {
				textValue = textValue.substring(pos + 1);
			}
			try {
				StorageFile mFile = StorageFile.create(currentPath + selectedName);
				mFile.openConnection(Connector.WRITE);
				mFile.rename(textValue);
			} catch (IOException exc) {
				MultiME.out.println("ListBrowser.rename:" + exc.getMessage());
			}
			int selectedIdx = getSelectedIndex();
			set(selectedIdx, textValue, getImage(selectedIdx));
		}
	}

	public void onPathChosen(int requestId, int result, int index, String path) {
		if (result == InputForm.RESULT_OK) {
			// The comparison is by reference, so only the very same String object skips the
			// reload; an equal but separate string still refreshes.
			if (currentPath != path) {
				currentPath = path;
				refreshList();
			}
		}
	}

	/**
	 * Splits filter on ';' and returns true as soon as any part occurs anywhere in str. For filter
	 * "jpg;png" and "a.png", "jpg" is not found, the loop ends at the last part and "png" matches.
	 * An empty part, as from a trailing ';', matches every string.
	 */
	public static boolean matchesAny(String filter, String str) {
		int lastPos = 0;
		while (true) {
			int separator_pos = filter.indexOf(';', lastPos);
			if (separator_pos == -1) {
				break;
			}
			String current = filter.substring(lastPos, separator_pos);
			if (str.indexOf(current) != -1) {
				return true;
			}
			lastPos = separator_pos + 1;
		}
		String current_suffix = filter.substring(lastPos);
		if (str.indexOf(current_suffix) != -1) {
			return true;
		}
		return false;
	}

	/**
	 * Repeats the registration done by the static initializer.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.c.b");
	}
	
	public static void staticSuperCleaningRoutine() {
	}

}
