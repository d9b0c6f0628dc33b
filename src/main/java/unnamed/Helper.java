package unnamed;

import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import multime.FakeDisplay;

/**
 * Screen helpers of the running MIDlet: the screen a sub-screen (help, a table) returns to, and
 * the warning sound.
 */
public final class Helper {
	private static MIDlet midlet;
	private static Displayable returnScreen, previousScreen;

	public static final void init(MIDlet m) {
		midlet = m;
	}

	/** Remembers the screen to come back to before a sub-screen opens. */
	public static final void prepare(Displayable screen) {
		// Only one earlier screen is kept, so nested prepare calls lose all but the last two.
		previousScreen = returnScreen;
		returnScreen = screen;
	}

	public static final void navigateBack() {
		FakeDisplay.getDisplay(midlet).setCurrent(returnScreen);
	}

	/**
	 * Leaves help: shows the screen that opened it, and the screen to come back to that stood
	 * before help (a table's text view) stands again.
	 */
	public static final void leaveHelp() {
		// Must run before the next line, which replaces the returnScreen it shows.
		navigateBack();
		returnScreen = previousScreen;
	}

	public static final void showWarning(AlertType type) {
		type.playSound(Display.getDisplay(midlet));
	}
}
