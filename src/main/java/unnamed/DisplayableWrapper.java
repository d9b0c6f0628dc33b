package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

import multime.MultiME;

/**
 * Yes/no confirmation form; subclasses decide what confirming does through onConfirm.
 */
public abstract class DisplayableWrapper extends Form implements CommandListener {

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

	public DisplayableWrapper(Displayable prevDisplayable) {
		super("");
		
		setTitle(MSViewerMIDlet.getString("exit.label") + " " + MSViewerMIDlet.getString("application.title"));
		returnScreen = prevDisplayable;
		populate();
	}

	public final void populate() {
		try {
			// Half the height minus 25 pushes the message toward the middle. Below 50 pixels the
			// height is negative, the Spacer constructor throws, and the catch leaves the form
			// without message or commands.
			append(new Spacer(getWidth(), getHeight() / 2 - 25));
			messageItem = new StringItem("", MSViewerMIDlet.getString("areYouSure.label"));
			messageItem.setLayout(16435);
			messageItem.setFont(Font.getFont(64, 0, 0));
			append(messageItem);
			// Type 4 is Command.OK and type 3 is Command.CANCEL.
			addCommand(new Command(MSViewerMIDlet.getString("yes.label"), 4, 1));
			addCommand(new Command(MSViewerMIDlet.getString("no.label"), 3, 1));
			setCommandListener(this);
		} catch (Exception e) {
			MSViewerMIDlet.logException("YesNoAlert.populate()", e);
		}
	}

	public final void commandAction(Command command, Displayable displayable) {
		// When previewCommandAction returns true, local handling is skipped.
		if (!MultiME.previewCommandAction(this, command, displayable)) {
			// Only OK confirms; any other command returns to the previous screen.
			if (command.getCommandType() == 4) {
				onConfirm();
			} else {
				goBack();
			}
		}
	}

	public final void goBack() {
		MSViewerMIDlet.getDisplay().setCurrent(returnScreen);
	}

	public abstract void onConfirm();

}
