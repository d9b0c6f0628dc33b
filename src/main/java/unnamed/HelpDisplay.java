package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import multime.MultiME;

/**
 * The help screen: a list of the help topics; selecting one shows its paragraphs. Back on the
 * list returns to the screen that opened help (Helper.leaveHelp).
 */
public final class HelpDisplay extends List implements CommandListener {
	private final HelpTopic root;
	private final Form page = new Form("");
	private final Command backCommand = new Command(MSViewerMIDlet.getString("back.label"), Command.BACK, 1);

	/** Builds the list of the root's sub-topics and shows it. */
	public HelpDisplay(HelpTopic root) {
		// With a null root, the list has the default help title and no entries.
		super(root == null ? MSViewerMIDlet.getString("help.label") : root.text, Choice.IMPLICIT);
		this.root = root;
		if (root != null && root.items != null) {
			for (int i = 0; i < root.items.size(); i++) {
				append(((HelpTopic) root.getItem(i)).text, null);
			}
		}
		addCommand(backCommand);
		setCommandListener(this);
		page.addCommand(backCommand);
		page.setCommandListener(this);
		// The constructor puts the list on screen itself.
		MSViewerMIDlet.getDisplay().setCurrent(this);
	}

	public final void commandAction(Command c, Displayable d) {
		if (MultiME.previewCommandAction(this, c, d)) {
			return;
		}
		// The topic page carries only the back command, so any command there returns to the list.
		if (d == page) {
			MSViewerMIDlet.getDisplay().setCurrent(this);
		} else if (c == backCommand) {
			Helper.leaveHelp();
		} else if (getSelectedIndex() >= 0) {
			HelpTopic topic = (HelpTopic) root.getItem(getSelectedIndex());
			page.deleteAll();
			page.setTitle(topic.text);
			for (int i = 0; topic.items != null && i < topic.items.size(); i++) {
				page.append(topic.getItem(i) + "\n");
			}
			MSViewerMIDlet.getDisplay().setCurrent(page);
		}
	}
}
