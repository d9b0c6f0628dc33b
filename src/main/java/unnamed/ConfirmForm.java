/*
 * Base for a yes/no confirmation screen. The constructor sets a localized title, remembers the
 * screen to return to, and builds the form through populate. commandAction hands OK to the
 * subclass's onConfirm and any other command to goBack, which shows the remembered screen again.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

import multime.MultiME;

public abstract class ConfirmForm extends Form implements CommandListener {

	static {
		MultiME.classLoaded("ir");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("ir");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public Displayable returnScreen;
	public StringItem messageItem;

	public ConfirmForm(Displayable prevDisplayable) {
		super("");
		
		setTitle(MSViewerMIDlet.getString("exit.label") + " " + MSViewerMIDlet.getString("application.title"));
		returnScreen = prevDisplayable;
		populate();
	}

	public final void populate() {
		try {
			// The spacer is half the form height minus 25 pixels, pushing the message toward the
			// middle; a height of 300 gives 125.
			append(new Spacer(getWidth(), getHeight() / 2 - 25));
			messageItem = new StringItem("", MSViewerMIDlet.getString("areYouSure.label"));
			messageItem.setLayout(Item.LAYOUT_2 | Item.LAYOUT_VCENTER | Item.LAYOUT_CENTER);
			messageItem.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
			append(messageItem);
			addCommand(new Command(MSViewerMIDlet.getString("yes.label"), Command.OK, 1));
			addCommand(new Command(MSViewerMIDlet.getString("no.label"), Command.CANCEL, 1));
			setCommandListener(this);
		} catch (Exception e) {
			MSViewerMIDlet.logException("YesNoAlert.populate()", e);
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		// A true result means MultiME already handled the command, so neither branch runs.
		if (!MultiME.previewCommandAction(this, command, displayable)) {
			if (command.getCommandType() == Command.OK) {
				onConfirm();
			} else {
				// Every non-OK type, including the CANCEL "no" command, returns to the previous
				// screen.
				goBack();
			}
		}
	}

	public final void goBack() {
		MSViewerMIDlet.getDisplay().setCurrent(returnScreen);
	}

	public abstract void onConfirm();

}
