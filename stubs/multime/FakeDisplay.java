// Stand-in for the MultiME tool's runtime class FakeDisplay: a plain pass-through to
// javax.microedition.lcdui.Display, one instance per MIDlet. getCurrent is the screen the MIDlet
// last set (an Alert goes back to the screen under it): the emulator's window shows its command
// menu as a screen of its own, which is still current while the chosen command runs. For the same
// reason an Alert is made current once the command in progress has returned (callSerially): the
// menu has queued its return to the screen under it, which would otherwise cover the Alert.
package multime;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class FakeDisplay {
	private static final Hashtable displays = new Hashtable();

	private final Display display;
	private Displayable current;

	private FakeDisplay(Display display) {
		this.display = display;
	}

	public static synchronized FakeDisplay getDisplay(MIDlet midlet) {
		FakeDisplay d = (FakeDisplay) displays.get(midlet);
		if (d == null) {
			d = new FakeDisplay(Display.getDisplay(midlet));
			displays.put(midlet, d);
		}
		return d;
	}

	public void setCurrent(Displayable next) {
		if (next instanceof Alert) {
			showLater((Alert) next, null);
		} else if (next != null) {
			current = next;
			display.setCurrent(next);
		}
	}

	public void setCurrent(Alert alert, Displayable next) {
		current = next;
		showLater(alert, next);
	}

	private void showLater(final Alert alert, final Displayable next) {
		display.callSerially(new Runnable() {
			public void run() {
				if (next == null) {
					display.setCurrent(alert);
				} else {
					display.setCurrent(alert, next);
				}
			}
		});
	}

	public Displayable getCurrent() {
		return current != null ? current : display.getCurrent();
	}
}
