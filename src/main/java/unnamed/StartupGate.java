package unnamed;

import main.WMLEditor;

/**
 * Decides in startApp whether the editor may start. It passes exactly when the MIDlet-Name /
 * MIDlet-Vendor test before it let the MIDlet take the display.
 */
public final class StartupGate
{
	public static boolean check()
	{
		// Only reads DISPLAY; the name and vendor test itself is not repeated here.
		return WMLEditor.DISPLAY != null;
	}

	/** Ends the MIDlet. */
	public static void reject()
	{
		WMLEditor.exit();
	}
}
