package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import main.WMLEditor;
import multime.FakeDisplay;

/**
 * The editor's main screen. The editing features it led to are not in this tree; it offers Exit.
 * WMLEditor discards the object it makes, so the menu keeps itself for the static show().
 */
public class MainMenu extends List implements CommandListener
{
	/**
	 * Set by the newest constructor. Calling show before any menu exists throws
	 * NullPointerException.
	 */
	private static MainMenu menu = null;

	private final FakeDisplay display;
	private final Command exitCommand = new Command("Exit", Command.EXIT, 1);

	public MainMenu(FakeDisplay display)
	{
		super("TextEditor", List.IMPLICIT);
		this.display = display;
		addCommand(exitCommand);
		setCommandListener(this);
		menu = this;
	}

	/** Shows the menu; the flag is not used. */
	public static void show(boolean old)
	{
		menu.display.setCurrent(menu);
	}

	public void commandAction(Command command, Displayable displayable)
	{
		// Only Exit is handled, so choosing a list entry does nothing.
		if (command == exitCommand)
		{
			WMLEditor.exit();
		}
	}
}
