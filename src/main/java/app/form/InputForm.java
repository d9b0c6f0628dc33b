/*
 * A form that either edits text in a TextField or shows a read-only message, with OK and Cancel
 * commands picked by the low four bits of the flags. Higher flag bits choose TextField constraints
 * for editable forms. The constructor shows the form at once and remembers the screen it replaced.
 * On OK or Cancel that screen is restored and the request id, RESULT_OK or RESULT_CANCEL and the
 * text go to the Callback's onResult.
 */
package app.form;

import app.files.Localizer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import multime.FakeDisplay;
import multime.MultiME;

public class InputForm extends Form implements CommandListener
{
	protected FakeDisplay display;
	protected Displayable previous;
	protected Callback resultListener;
	protected TextField textField;
	private String initialText;
	private Command okCommand = new Command("Ok", Command.OK, 0);
	private Command cancelCommand = new Command(Localizer.instance.translate("Cancel"), Command.CANCEL, 1);
	private int requestId;
	private int flags;
	public static final int MODE_OK = 0;
	public static final int MODE_CANCEL = 1;
	public static final int MODE_OK_CANCEL = 2;
	/**
	 * The input flags sit above the low four bits, so they can be OR-ed with a mode without
	 * changing it.
	 */
	public static final int FLAG_PHONENUMBER = 0x10;
	public static final int FLAG_NUMERIC = 0x20;
	public static final int FLAG_PASSWORD = 0x40;
	public static final int FLAG_URL = 0x80;
	public static final int RESULT_OK = 1;
	public static final int RESULT_CANCEL = 2;

	static {
		MultiME.classLoaded("a.b.b");
	}

	public InputForm(int reqId, FakeDisplay disp, Callback listener, String title, String initial, int _flags, boolean editable) {
		super(title);
		requestId = reqId;
		display = disp;
		resultListener = listener;
		initialText = initial;
		flags = _flags;
		if (editable) {
			// Zero is TextField.ANY, so with no flags set the field accepts any text.
			int constraints = 0;
			// Each form flag selects the TextField constraint of its name. The bits are OR-ed
			// together.
			if ((flags & FLAG_PHONENUMBER) != 0) {
				constraints |= TextField.PHONENUMBER;
			}
			if ((flags & FLAG_NUMERIC) != 0) {
				constraints |= TextField.NUMERIC;
			}
			if ((flags & FLAG_PASSWORD) != 0) {
				constraints |= TextField.PASSWORD;
			}
			if ((flags & FLAG_URL) != 0) {
				constraints |= TextField.URL;
			}
			// The static maxSize is the field's maximum size.
			textField = new TextField(null, initial, maxSize, constraints);
			append(textField);
		} else {
			textField = null;
			append(initial);
		}
		// The mode is read from the low four bits: MODE_OK_CANCEL | FLAG_NUMERIC is 0x22, giving
		// mode 2. Mode 2 adds Cancel and falls through to add OK as well; an unknown mode adds no
		// commands.
		switch (flags & 0xf) {
			default: break;
			case MODE_OK_CANCEL:
				addCommand(cancelCommand);
			case MODE_OK:
				addCommand(okCommand);
				break;
			case MODE_CANCEL:
				addCommand(cancelCommand);
				break;
		}
		setCommandListener(this);
		// previous is read before the form is shown, so it holds the screen that was current on
		// entry.
		previous = disp.getCurrent();
		display.setCurrent(this);
	}

	/**
	 * Builds a read-only form showing initial as text; its result always carries an empty string.
	 */
	public static void show(int reqId, FakeDisplay disp, Callback listener, String title, String initial, int _flags) {
		new InputForm(reqId, disp, listener, title, initial, _flags, false);
	}

	/**
	 * Shared by all forms; it is set to 0 by the cleanup routine and back to 0xFF by
	 * staticClinitSuperClone.
	 */
	public static int maxSize = 0xFF;

	public void commandAction(Command cmd, Displayable d) {
		if (!MultiME.previewCommandAction(this, cmd, d)) {
			// The previous screen is restored before the listener runs, so the listener may show
			// another screen of its own.
			display.setCurrent(previous);
			String s;
			if (textField != null) {
				s = textField.getString();
			} else {
				// A read-only form reports an empty string rather than null.
				s = "";
			}
			if (cmd == okCommand) {
				resultListener.onResult(requestId, RESULT_OK, s);
			} else if (cmd == cancelCommand) {
				resultListener.onResult(requestId, RESULT_CANCEL, s);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.b.b");
		maxSize = 0xFF;
	}
	
	public static void staticSuperCleaningRoutine() {
		
		maxSize = 0;
	}
}
