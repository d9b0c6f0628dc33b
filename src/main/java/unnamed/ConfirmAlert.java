/*
 * Shows a yes/no alert over a screen with its timeout set to FOREVER, so it stays until a command
 * is chosen. Subclasses supply execute for the Yes answer, and No returns the display to back.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * A yes/no question that stays until answered: Yes runs execute(), No shows back again.
 */
public abstract class ConfirmAlert extends Alert implements CommandListener {
	public Displayable back;

	public ConfirmAlert(Displayable back, String title, String message, Image image, AlertType type) {
		super(title, message, image, type);
		this.back = back;
		setTimeout(Alert.FOREVER);
		addCommand(new Command(MSViewerMIDlet.getString("yes.label"), Command.OK, 1));
		addCommand(new Command(MSViewerMIDlet.getString("no.label"), Command.CANCEL, 1));
		setCommandListener(this);
	}

	public abstract void execute();

	public final void commandAction(Command c, Displayable d) {
		// MultiME sees the command first; when it reports that it handled the command, neither
		// branch runs.
		if (!MultiME.previewCommandAction(this, c, d)) {
			if (c.getCommandType() == Command.OK) {
				execute();
			} else {
				// Any command type other than OK, such as Cancel, lands here.
				MSViewerMIDlet.getDisplay().setCurrent(back);
			}
		}
	}
}
