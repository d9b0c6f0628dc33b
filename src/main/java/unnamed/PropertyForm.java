package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import multime.MultiME;

/**
 * Shows one document property: its name as the title and its value. Back or OK returns to
 * previous.
 */
public final class PropertyForm extends Form implements CommandListener {
	public Displayable previous;

	/**
	 * The title starts empty. Callers set the title and the content before showing the form.
	 */
	public PropertyForm() {
		super("");
		addCommand(new Command(MSViewerMIDlet.getString("back.label"), Command.BACK, 1));
		addCommand(new Command(MSViewerMIDlet.getString("ok.label"), Command.OK, 1));
		setCommandListener(this);
	}

	/**
	 * Back and OK both return to previous, unless MultiME handles the command first.
	 */
	public final void commandAction(Command c, Displayable d) {
		if (!MultiME.previewCommandAction(this, c, d)) {
			// previous must be set before any command arrives.
			MSViewerMIDlet.getDisplay().setCurrent(previous);
		}
	}
}
