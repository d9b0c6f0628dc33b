// Stand-in for the MultiME tool's runtime class FakeDisplay: a plain pass-through to
// javax.microedition.lcdui.Display, one instance per MIDlet.
package multime;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class FakeDisplay {
	private static final Hashtable displays = new Hashtable();

	private final Display display;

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
		if (next != null) {
			display.setCurrent(next);
		}
	}

	public void setCurrent(Alert alert, Displayable next) {
		display.setCurrent(alert, next);
	}

	public Displayable getCurrent() {
		return display.getCurrent();
	}
}
